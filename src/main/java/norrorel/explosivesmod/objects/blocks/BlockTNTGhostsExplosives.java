/*
 * Defines a TNT-style block whose boolean EXPLODE state decides whether it may spawn its entity.
 * Redstone, explosions, three listed items and burning arrows each start it only when the matching
 * config flag is on. Every path funnels into explode, which acts only when field_72995_K is false
 * and EXPLODE is true. It builds an entityTNTClass instance by reflection, optionally overrides
 * its fuse, spawns it and plays a sound. The flags are read from config on each trigger, so
 * updateConfig changes later behaviour.
 */
package norrorel.explosivesmod.objects.blocks;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.init.EntityInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockTNTGhostsExplosives<TNTEntity extends EntityTNTGhostsExplosives> extends BlockGhostsExplosives {
	/**
	 * Stored in metadata bit 0; explode spawns nothing unless the state it gets has this set,
	 * which is why each trigger passes a copy with EXPLODE true.
	 */
	public static final PropertyBool EXPLODE = PropertyBool.func_177716_a("explode");
	protected Class<? extends EntityTNTGhostsExplosives> entityTNTClass;
	protected ConfigBlockTNT config;

	public BlockTNTGhostsExplosives(String name, Class<? extends EntityTNTGhostsExplosives> entityTNTClass, ConfigBlockTNT config) {
		super(name, Material.field_151590_u);
		func_149647_a(GhostsExplosives.explosivesModTab_TNT);
		func_149672_a(SoundType.field_185850_c);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(EXPLODE, false));
		// Each construction registers entityTNTClass under this block's name.
		EntityInit.registerTNTEntity(name, entityTNTClass);
		this.entityTNTClass = entityTNTClass;
		this.config = config;
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		super.func_176213_c(world, pos, state);
		if (isActivatedByRedstone() && world.func_175640_z(pos)) {
			// The state is copied with EXPLODE true because func_176206_d leads to explode, which
			// ignores states where it is false.
			this.func_176206_d(world, pos, state.func_177226_a(EXPLODE, true));
			world.func_175698_g(pos);
		}
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		if (isActivatedByRedstone() && world.func_175640_z(pos)) {
			this.func_176206_d(world, pos, state.func_177226_a(EXPLODE, true));
			world.func_175698_g(pos);
		}
	}

	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
		// The fuse is nextInt(FUSE / 4) + FUSE / 8, so FUSE 80 gives 10 to 29; FUSE must be at
		// least 4 because nextInt needs a positive bound. The default state is used here, not the
		// current one.
		if (!world.field_72995_K && isActivatedByExplosions()) {
			// chain reactions get a shortened, randomised fuse
			explode(world, pos, this.func_176223_P().func_177226_a(EXPLODE, true), explosion.func_94613_c(), world.field_73012_v.nextInt(config.FUSE / 4) + config.FUSE / 8);
		}
	}

	public void func_176206_d(World world, BlockPos pos, IBlockState state) {
		// A fuse of -1 leaves the entity's own fuse unchanged.
		explode(world, pos, state, null, -1);

	}

	public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
		explode(world, pos, state, igniter, -1);
	}

	public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter, int fuse) {
		if (!world.field_72995_K && state.func_177229_b(EXPLODE)) {
			// The entity is centred on the block horizontally at its lower face: pos (10, 64, -3)
			// gives (10.5, 64, -2.5).
			EntityTNTGhostsExplosives tntEntity = getTNTEntity(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter, this);
			
			// getTNTEntity returns null when reflection fails, and then nothing is spawned.
			if (tntEntity == null)
				return;

			// Only non-negative fuses are applied, cast to short; 0 comes from the instant item.
			if (fuse >= 0)
				tntEntity.setFuse((short) fuse);
			world.func_72838_d(tntEntity);
			world.func_184148_a((EntityPlayer) null, tntEntity.field_70165_t, tntEntity.field_70163_u, tntEntity.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
		}
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack itemStack = player.func_184586_b(hand);

		// Needs a non-empty stack holding one of the three listed items; anything else goes to the
		// parent's handling.
		if (isActivatedByFlintAndSteel() && !itemStack.func_190926_b() && (itemStack.func_77973_b() == Items.field_151033_d || itemStack.func_77973_b() == Items.field_151059_bz || itemStack.func_77973_b() == ItemInit.INSTANT_FLINT_AND_STEEL)) {

			explode(world, pos, state.func_177226_a(EXPLODE, true), player, itemStack.func_77973_b() == ItemInit.INSTANT_FLINT_AND_STEEL ? 0 : -1);
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);

			// Field_151033_d and the instant item are charged through func_77972_a, while
			// field_151059_bz gets func_190918_g(1) unless player.field_71075_bZ.field_75098_d is
			// true.
			if (itemStack.func_77973_b() == Items.field_151033_d || itemStack.func_77973_b() == ItemInit.INSTANT_FLINT_AND_STEEL) {
				itemStack.func_77972_a(1, player);
			} else if (!player.field_71075_bZ.field_75098_d) {
				itemStack.func_190918_g(1);
			}
			return true;
		} else {
			return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
		}
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		if (!world.field_72995_K && isActivatedByBurningArrows() && entity instanceof EntityArrow) {
			EntityArrow arrow = (EntityArrow) entity;

			if (arrow.func_70027_ad()) {
				// The igniter is the arrow's field_70250_c when that is an EntityLivingBase,
				// otherwise null.
				explode(world, pos, world.func_180495_p(pos).func_177226_a(EXPLODE, true), arrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase) arrow.field_70250_c : null);
				world.func_175698_g(pos);
			}
		}
	}

	@Override
	public boolean func_149659_a(Explosion explosion) {
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Only the lowest bit counts: meta 3 gives EXPLODE true and meta 2 false, while
		// func_176201_c writes back 1 or 0, so the round trip holds.
		return this.func_176223_P().func_177226_a(EXPLODE, (meta & 1) > 0);
	}

	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(EXPLODE) ? 1 : 0;
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { EXPLODE });
	}
	
	public final EntityTNTGhostsExplosives getTNTEntity(World world, double x, double y, double z, EntityLivingBase igniter, BlockTNTGhostsExplosives block) {
		try {
			// entityTNTClass must declare a constructor matching
			// EntityTNTGhostsExplosives.getTNTConstructor(); it receives the world, coordinates,
			// igniter and this block.
			return entityTNTClass.getDeclaredConstructor(EntityTNTGhostsExplosives.getTNTConstructor()).newInstance(world, x, y, z, igniter, this);
		} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException
				| NoSuchMethodException | SecurityException e) {
			// Any reflection failure is printed and turned into null, which explode treats as
			// nothing to spawn.
			System.out.println("Couldn't instantiate TNT Entity: " + e);
			e.printStackTrace();
			return null;
		}
	}
	
	protected final boolean isActivatedByFlintAndSteel() { return config.FLINT_AND_STEEL; }
	protected final boolean isActivatedByRedstone() { return config.REDSTONE; }
	protected final boolean isActivatedByExplosions() { return config.EXPLOSIONS; }
	protected final boolean isActivatedByBurningArrows() { return config.ARROWS; }
	
	public final ConfigBlockTNT getConfig() {
		return config;
	}
	
	public final void updateConfig(ConfigBlockTNT config) {
		this.config = config;
	}
}
