// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.ForgeEventFactory;

/** The game's explosion: rays from the centre find the blocks to break, then the entities near it are hurt and pushed. */
public class Explosion {
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final boolean causesFire;
	private final boolean damagesTerrain;
	private final Random random = new Random();
	private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

	public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, boolean damagesTerrain) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.causesFire = causesFire;
		this.damagesTerrain = damagesTerrain;
	}

	public void func_77278_a() {
		Set<BlockPos> set = new HashSet<>();
		for (int j = 0; j < 16; j++)
			for (int k = 0; k < 16; k++)
				for (int l = 0; l < 16; l++) {
					if (j != 0 && j != 15 && k != 0 && k != 15 && l != 0 && l != 15)
						continue;
					double dx = j / 15.0F * 2.0F - 1.0F, dy = k / 15.0F * 2.0F - 1.0F, dz = l / 15.0F * 2.0F - 1.0F;
					double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
					dx /= len; dy /= len; dz /= len;
					float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
					double px = x, py = y, pz = z;
					for (; power > 0.0F; power -= 0.22500001F) {
						BlockPos pos = new BlockPos(px, py, pz);
						IBlockState state = world.func_180495_p(pos);
						if (state.func_185904_a() != Material.field_151579_a) {
							float resistance = exploder != null ? exploder.func_180428_a(this, world, pos, state) : state.func_177230_c().getExplosionResistance(world, pos, null, this);
							power -= (resistance + 0.3F) * 0.3F;
						}
						if (power > 0.0F && (exploder == null || exploder.func_174816_a(this, world, pos, state, power)))
							set.add(pos);
						px += dx * 0.3D; py += dy * 0.3D; pz += dz * 0.3D;
					}
				}
		affectedBlockPositions.addAll(set);
		float radius = size * 2.0F;
		List<Entity> list = world.func_72839_b(exploder, new AxisAlignedBB(MathHelper.func_76128_c(x - radius - 1.0D), MathHelper.func_76128_c(y - radius - 1.0D), MathHelper.func_76128_c(z - radius - 1.0D), MathHelper.func_76128_c(x + radius + 1.0D), MathHelper.func_76128_c(y + radius + 1.0D), MathHelper.func_76128_c(z + radius + 1.0D)));
		ForgeEventFactory.onExplosionDetonate(world, this, list, radius);
		Vec3d centre = new Vec3d(x, y, z);
		for (Entity entity : list) {
			if (entity.func_180427_aV())
				continue;
			double rel = entity.func_70011_f(x, y, z) / radius;
			if (rel > 1.0D)
				continue;
			double ex = entity.field_70165_t - x, ey = entity.field_70163_u + entity.func_70047_e() - y, ez = entity.field_70161_v - z;
			double dist = Math.sqrt(ex * ex + ey * ey + ez * ez);
			if (dist == 0.0D)
				continue;
			double impact = (1.0D - rel) * world.func_72842_a(centre, entity.func_174813_aQ());
			entity.func_70097_a(DamageSource.func_94539_a(this), (int) ((impact * impact + impact) / 2.0D * 7.0D * radius + 1.0D));
			// Pushes by the full impact, while the game first lowers it for a living entity by its
			// blast protection enchantments and also records the push it gives each player.
			entity.field_70159_w += ex / dist * impact;
			entity.field_70181_x += ey / dist * impact;
			entity.field_70179_y += ez / dist * impact;
		}
	}

	/**
	 * The spawnParticles argument is ignored here, while the game uses it to spawn extra smoke and
	 * explosion particles at each affected block when terrain is damaged.
	 */
	public void func_77279_a(boolean spawnParticles) {
		// The pitch is fixed at 0.7 here, while the game varies it slightly at random around 0.7.
		world.func_184148_a(null, x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, 0.7F);
		world.func_175688_a(size >= 2.0F && damagesTerrain ? EnumParticleTypes.EXPLOSION_HUGE : EnumParticleTypes.EXPLOSION_LARGE, x, y, z, 1.0D, 0.0D, 0.0D);
		if (damagesTerrain)
			for (BlockPos pos : affectedBlockPositions) {
				IBlockState state = world.func_180495_p(pos);
				Block block = state.func_177230_c();
				if (state.func_185904_a() != Material.field_151579_a) {
					if (block.func_149659_a(this))
						block.func_180653_a(world, pos, state, 1.0F / size, 0);
					block.onBlockExploded(world, pos, this);
				}
			}
		if (causesFire)
			for (BlockPos pos : affectedBlockPositions)
				if (world.func_175623_d(pos) && world.func_180495_p(pos.func_177977_b()).func_185913_b() && random.nextInt(3) == 0)
					world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
	}

	@Nullable
	public EntityLivingBase func_94613_c() {
		if (exploder instanceof EntityTNTPrimed)
			return ((EntityTNTPrimed) exploder).func_94083_c();
		return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
	}

	public List<BlockPos> func_180343_e() { return affectedBlockPositions; }
	public Vec3d getPosition() { return new Vec3d(x, y, z); }
}
