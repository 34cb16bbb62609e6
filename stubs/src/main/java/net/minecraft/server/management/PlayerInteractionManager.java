// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** What a player's clicks do: using a block first, then the held item; breaking a block and harvesting it. */
public class PlayerInteractionManager {
	public World field_73092_a;
	public EntityPlayer field_73090_b;

	public PlayerInteractionManager(World world) {
		this.field_73092_a = world;
	}

	public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
		if (stack.func_190926_b())
			return EnumActionResult.PASS;
		// The game first returns PASS for a spectator or for an item still on cooldown; this stub
		// skips both checks.
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
		if (result.func_188398_b() != stack)
			player.func_184611_a(hand, result.func_188398_b());
		return result.func_188397_a();
	}

	public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
		IBlockState state = world.func_180495_p(pos);
		// Here a sneaking player never uses the block, even with both hands empty. The game lets a
		// sneaking player with both hands empty use it.
		if (!player.func_70093_af() && state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ))
			return EnumActionResult.SUCCESS;
		if (stack.func_190926_b())
			return EnumActionResult.PASS;
		return stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	public boolean func_180237_b(BlockPos pos) {
		IBlockState state = field_73092_a.func_180495_p(pos);
		if (state.func_177230_c().func_176195_g(state, field_73092_a, pos) < 0.0F)
			return false;
		boolean removed = field_73092_a.func_175698_g(pos);
		if (removed)
			state.func_177230_c().func_176206_d(field_73092_a, pos, state);
		if (removed && !field_73090_b.field_71075_bZ.field_75098_d)
			state.func_177230_c().func_176226_b(field_73092_a, pos, state, 0);
		return removed;
	}
}
