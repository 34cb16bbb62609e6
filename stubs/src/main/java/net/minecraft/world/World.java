// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * A world held in memory: block states by position (air where none is set), tile entities and
 * entities, ticked once per call of func_72939_s. Sounds and particles are recorded, not played.
 */
public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new ArrayList<>();
	/** Lightning: the server sends these to every client, apart from the entities it tracks. */
	public final List<Entity> field_73007_j = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	/** What was heard and seen in this world, for a run to print. */
	public final List<String> playedSounds = new ArrayList<>();
	public final Map<EnumParticleTypes, Integer> spawnedParticles = new EnumMap<>(EnumParticleTypes.class);
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private long totalTime;

	protected World(boolean isRemote, int dimension) {
		this.field_72995_K = isRemote;
		this.field_73011_w = new WorldProvider(dimension);
	}

	/** Every position that holds a block other than air. */
	public Map<BlockPos, IBlockState> getSetBlocks() { return blocks; }

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175667_e(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }
	@Override public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_185904_a() == Material.field_151579_a; }

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	/** Flag 1 tells the neighbours. A new block is told it was added, and gets its tile entity. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		if (!func_175667_e(pos))
			return false;
		IBlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
		if (state.func_185904_a() == Material.field_151579_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (oldBlock != block) {
			oldBlock.func_180663_b(this, pos, old);
			if (block.hasTileEntity(state) && func_175625_s(pos) == null) {
				TileEntity te = block.createTileEntity(this, state);
				if (te != null)
					func_175690_a(pos, te);
			}
			if (!field_72995_K)
				block.func_176213_c(this, pos, state);
		}
		// Flag 2, which in the game sends the change to clients, has no effect here, and
		// neighbours are told even on a client world, where the game skips this step.
		if ((flags & 1) != 0)
			func_175685_c(pos, block);
		return true;
	}

	public void func_175685_c(BlockPos pos, Block block) {
		for (EnumFacing facing : EnumFacing.field_82609_l) {
			BlockPos n = pos.func_177972_a(facing);
			IBlockState ns = func_180495_p(n);
			ns.func_177230_c().func_189540_a(ns, this, n, block, pos);
		}
	}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }

	/** Powered when a redstone block is beside it. */
	public boolean func_175640_z(BlockPos pos) {
		// Only a redstone block counts here, while the game asks every neighbour for its strong
		// power, so other sources such as a lever count too.
		for (EnumFacing facing : EnumFacing.field_82609_l)
			if (func_180495_p(pos.func_177972_a(facing)).func_177230_c() == Blocks.field_150451_bX)
				return true;
		return false;
	}

	public boolean isSideSolid(BlockPos pos, EnumFacing side) { return isSideSolid(pos, side, false); }

	@Override
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
		if (!func_175667_e(pos))
			return _default;
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().isSideSolid(state, this, pos, side);
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		// Only a stored tile entity is returned, while the game's lookup also creates one on the
		// spot for a block that should have one but lacks it.
		TileEntity te = tileEntities.get(pos);
		return te == null || te.func_145837_r() ? null : te;
	}

	public void func_175690_a(BlockPos pos, TileEntity te) {
		func_175713_t(pos);
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		tileEntities.put(pos, te);
		field_147482_g.add(te);
		te.onLoad();
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = tileEntities.remove(pos);
		if (te != null) {
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	public boolean func_72838_d(Entity entity) {
		// Always adds the entity and returns true, while the game can refuse one, for instance
		// when its chunk is not loaded or its join event is cancelled.
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		return true;
	}

	public boolean func_72942_c(Entity entity) {
		field_73007_j.add(entity);
		return true;
	}

	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box))
				list.add(e);
		return list;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
		List<T> list = new ArrayList<>();
		for (Entity e : func_72839_b(null, box))
			if (clazz.isInstance(e))
				list.add(clazz.cast(e));
		return list;
	}

	public <T extends Entity> List<T> func_175644_a(Class<? extends T> clazz, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (clazz.isInstance(e) && !e.field_70128_L && filter.apply(clazz.cast(e)))
				list.add(clazz.cast(e));
		return list;
	}

	/** True when no live entity that blocks placing stands in the box. */
	public boolean func_72855_b(AxisAlignedBB box) {
		for (Entity e : func_72839_b(null, box))
			if (e.field_70156_m)
				return false;
		return true;
	}

	/** Share of the lines from points of the box to the vector that no full block stops. */
	public float func_72842_a(Vec3d vec, AxisAlignedBB box) {
		// The game offsets this sample grid to centre it on the box and ray-traces each line
		// against block collision shapes, while here each line is sampled every 0.2 blocks, so
		// exposure can differ near thin or partial blocks.
		double sx = 1.0D / ((box.field_72336_d - box.field_72340_a) * 2.0D + 1.0D);
		double sy = 1.0D / ((box.field_72337_e - box.field_72338_b) * 2.0D + 1.0D);
		double sz = 1.0D / ((box.field_72334_f - box.field_72339_c) * 2.0D + 1.0D);
		int clear = 0, total = 0;
		for (double fx = 0.0D; fx <= 1.0D; fx += sx)
			for (double fy = 0.0D; fy <= 1.0D; fy += sy)
				for (double fz = 0.0D; fz <= 1.0D; fz += sz) {
					double px = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * fx;
					double py = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * fy;
					double pz = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * fz;
					if (lineIsClear(px, py, pz, vec))
						clear++;
					total++;
				}
		return total == 0 ? 0.0F : (float) clear / total;
	}

	private boolean lineIsClear(double x, double y, double z, Vec3d to) {
		double dx = to.field_72450_a - x, dy = to.field_72448_b - y, dz = to.field_72449_c - z;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.2D);
		for (int i = 1; i < steps; i++) {
			IBlockState s = func_180495_p(new BlockPos(x + dx * i / steps, y + dy * i / steps, z + dz * i / steps));
			if (s.func_185917_h() && s.func_185904_a().func_76230_c())
				return false;
		}
		return true;
	}

	public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(String.format("%s at (%.1f, %.1f, %.1f)", sound, x, y, z));
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		func_184148_a(null, x, y, z, sound, category, volume, pitch);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		spawnedParticles.merge(type, 1, Integer::sum);
	}

	public Explosion func_72876_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
		return func_72885_a(entity, x, y, z, strength, false, damagesTerrain);
	}

	public Explosion func_72885_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
		Explosion explosion = new Explosion(this, entity, x, y, z, strength, causesFire, damagesTerrain);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	@Nullable public MinecraftServer func_73046_m() { return null; }

	/** One tick: lightning, every live entity, then every ticking tile entity; the dead are taken out. */
	public void func_72939_s() {
		totalTime++;
		for (Entity e : new ArrayList<>(field_73007_j))
			e.func_70071_h_();
		field_73007_j.removeIf(e -> e.field_70128_L);
		for (Entity e : new ArrayList<>(field_72996_f))
			if (!e.field_70128_L)
				e.func_70071_h_();
		field_72996_f.removeIf(e -> e.field_70128_L);
		for (TileEntity te : new ArrayList<>(field_147482_g))
			if (te instanceof ITickable && !te.func_145837_r())
				((ITickable) te).func_73660_a();
	}

}
