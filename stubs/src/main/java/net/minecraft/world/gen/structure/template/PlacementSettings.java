// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private boolean ignoreEntities;
	private ChunkPos chunk;
	private Block replacedBlock;
	private boolean ignoreStructureBlock = true;

	public PlacementSettings func_186214_a(Mirror mirror) { this.mirror = mirror; return this; }
	public PlacementSettings func_186220_a(Rotation rotation) { this.rotation = rotation; return this; }
	public PlacementSettings func_186222_a(boolean ignoreEntities) { this.ignoreEntities = ignoreEntities; return this; }
	public PlacementSettings func_186218_a(ChunkPos chunk) { this.chunk = chunk; return this; }
	public PlacementSettings func_186225_a(Block block) { this.replacedBlock = block; return this; }
	public PlacementSettings func_186226_b(boolean ignore) { this.ignoreStructureBlock = ignore; return this; }
}
