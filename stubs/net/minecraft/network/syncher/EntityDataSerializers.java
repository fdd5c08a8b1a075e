// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.network.syncher;

import org.joml.Vector3f;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Vector3f> VECTOR3 = new EntityDataSerializer<>() {};
}
