// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.network.datasync;

import net.minecraft.util.EnumFacing;

public class DataSerializers {
	public static final DataSerializer<Byte> field_187191_a = id -> new DataParameter<>(id, DataSerializers.field_187191_a);
	public static final DataSerializer<Integer> field_187192_b = id -> new DataParameter<>(id, DataSerializers.field_187192_b);
	public static final DataSerializer<Boolean> field_187198_h = id -> new DataParameter<>(id, DataSerializers.field_187198_h);
	public static final DataSerializer<EnumFacing> field_187202_l = id -> new DataParameter<>(id, DataSerializers.field_187202_l);
}
