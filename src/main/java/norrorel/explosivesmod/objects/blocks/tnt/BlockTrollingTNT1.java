/*
 * Makes a TNT block that, when func_176206_d is called on it, calls the inherited four-argument
 * explode with the given state set to EXPLODE true and no igniter.
 */
package norrorel.explosivesmod.objects.blocks.tnt;

import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTrollingTNT1 <TNTEntity extends EntityTNTGhostsExplosives> extends BlockTNTGhostsExplosives<TNTEntity> {
	public BlockTrollingTNT1(String name, Class<? extends EntityTNTGhostsExplosives> entityTNTClass, ConfigBlockTNT config) {
		super(name, entityTNTClass, config);
	}

	@Override
	public void func_176206_d(World world, BlockPos pos, IBlockState state) {
		this.explode(world, pos, state.func_177226_a(EXPLODE, true), null);
	}
}
