// Stand-in for Forge, written from the mod's calls: posted once on the mod bus by the host, when
// every DeferredRegister fills its registry.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
