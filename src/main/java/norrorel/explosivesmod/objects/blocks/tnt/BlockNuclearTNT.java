/*
 * Makes a TNT block whose ignition spawns its configured entity class at the block's centre. It
 * also plays two sounds at the entity: a standard one at volume 1 and the nuclear alert at volume
 * 8. Being caught in another explosion ignites it when isActivatedByExplosions allows, with the
 * config fuse and that explosion's func_94613_c as the igniter. Nothing happens on the client, or
 * when the given state has EXPLODE false.
 */
package norrorel.explosivesmod.objects.blocks.tnt;

import norrorel.explosivesmod.init.SoundInit;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockNuclearTNT <TNTEntity extends EntityTNTGhostsExplosives> extends BlockTNTGhostsExplosives<TNTEntity> {
	public BlockNuclearTNT(String name, Class<? extends EntityTNTGhostsExplosives> entityTNTClass, ConfigBlockTNT config) {
		super(name, entityTNTClass, config);
	}
	
	@Override
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
		if (!world.field_72995_K && this.isActivatedByExplosions()) {
			// The default state is given EXPLODE true so the check in explode passes whatever the
			// placed block's state was.
			explode(world, pos, this.func_176223_P().func_177226_a(EXPLODE, true), explosion.func_94613_c(), config.FUSE);
		}
	}

	@Override
	public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter, int fuse) {
		if (!world.field_72995_K && state.func_177229_b(EXPLODE)) {
			try {
                // The entity is built by reflection through the constructor whose parameter types
                // come from EntityTNTGhostsExplosives.getTNTConstructor(). The arguments are the
                // world, x and z offset by 0.5 to centre the entity on the block, y, the igniter
                // and this block.
                EntityTNTGhostsExplosives tntEntity = this.entityTNTClass.getDeclaredConstructor(EntityTNTGhostsExplosives.getTNTConstructor()).newInstance(new Object[] {
                        world, (double) ((float) pos.func_177958_n() + 0.5F), (double) pos.func_177956_o(), (double) ((float) pos.func_177952_p() + 0.5F), igniter, this
                });
				
				// A negative fuse leaves the entity's own fuse in place; a fuse of 0 or more is
				// cast to short, so values above 32767 wrap.
				if (fuse >= 0) {
					tntEntity.setFuse((short) fuse);
				}
				world.func_72838_d(tntEntity);
	            world.func_184148_a((EntityPlayer)null, tntEntity.field_70165_t, tntEntity.field_70163_u, tntEntity.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
	            world.func_184148_a((EntityPlayer)null, tntEntity.field_70165_t, tntEntity.field_70163_u, tntEntity.field_70161_v, SoundInit.NUCLEAR_ALERT, SoundCategory.BLOCKS, 8.0F, 1.0F);
			}
			catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException
					| SecurityException e) {
				// Any reflection failure is printed and nothing is spawned or played.
				System.out.println("Couldn't instantiate TNT Entity: " + e);
				e.printStackTrace();
			}
		}
	}
}
