/*
 * Fires TNT from the player's hands or inventory when this item is used. func_77659_a looks for
 * ammo through findTNT and isTNT. shootTNT then spawns either an EntityTNTPrimed or the entity
 * from the block's own getTNTEntity, launches it through the two shoot overloads and shrinks the
 * ammo stack. With field_75098_d set on field_71075_bZ the ammo is not used up, but a shot still
 * needs TNT to be found.
 */
package norrorel.explosivesmod.objects.items;

import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemBazooka extends ItemGhostsExplosives {
	
	public ItemBazooka(String name) {
		super(name);
		field_77777_bU = 1;
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    	ItemStack itemstack = player.func_184586_b(hand);
        ItemStack tntStack = findTNT(player);
        // Ammo counts only when findTNT returned a non-empty stack whose item is not the one
        // Item.func_150898_a gives for Blocks.field_150350_a. The empty result of findTNT fails
        // the first test.
        boolean tntFound = !tntStack.func_190926_b() && tntStack.func_77973_b() != Item.func_150898_a(Blocks.field_150350_a);

        // Found ammo fires and returns SUCCESS whatever field_75098_d holds. The flag set with no
        // ammo returns PASS after the client-side loop. Neither case falls through to the last
        // return.
        if (player.field_71075_bZ.field_75098_d || tntFound) {
            if (tntFound) {
                // Start use of the item
                player.func_184598_c(hand);
                // shootTNT runs on both sides: only the server spawns the entity, but the stack is
                // shrunk on each side.
                shootTNT(world, player, tntStack);
                return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
            } else {
                if (world.field_72995_K) // is client side?
                    for (int i = 0; i < 3; i++) {
                        // Reached only with field_75098_d set and no ammo; the same renderer call
                        // is made three times in a row.
                        Minecraft.func_71410_x().field_71460_t.field_78516_c.func_78441_a();
                    }

                return new ActionResult<>(EnumActionResult.PASS, itemstack);
            }

        }
        // Reached only when field_75098_d is clear and no ammo was found, so tntFound is false
        // here and the result is always FAIL.
        return tntFound ? new ActionResult<>(EnumActionResult.PASS, itemstack) : new ActionResult<>(EnumActionResult.FAIL, itemstack);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 100;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Returning slotChanged means a change to the held stack without a slot change does not
        // trigger the re-equip animation.
        return slotChanged;
    }

    /**
     * Search order is the off hand, then the main hand, then inventory slots from 0 up to
     * func_70302_i_() - 1, and the first stack isTNT accepts wins. shootTNT shrinks the stack
     * returned here. ItemStack.field_190927_a means nothing matched.
     */
    private ItemStack findTNT(EntityPlayer player) {
        if (isTNT(player.func_184586_b(EnumHand.OFF_HAND))) {
            return player.func_184586_b(EnumHand.OFF_HAND);
        }
        if (isTNT(player.func_184586_b(EnumHand.MAIN_HAND))) {
            return player.func_184586_b(EnumHand.MAIN_HAND);
        }
        // If holding no TNT search through the players' inventory for TNT
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack itemstack = player.field_71071_by.func_70301_a(i);
            if (isTNT(itemstack)) {
                return itemstack;
            }
        }
        return ItemStack.field_190927_a;
    }

    private boolean isTNT(ItemStack stack) {
        Block block = Block.func_149634_a(stack.func_77973_b());
        // instanceof also accepts subclasses of BlockTNT and BlockTNTGhostsExplosives, so other
        // blocks built on either type pass as ammo.
        return !stack.func_190926_b() && (block instanceof BlockTNT || block instanceof BlockTNTGhostsExplosives);
    }

    private void shootTNT(World world, EntityPlayer player, ItemStack stack) {
        // Shoot TNT
        if (!world.field_72995_K && !stack.func_190926_b()) {
            // Both branches spawn at the integer x, y, z from func_180425_c, with y raised by
            // func_70047_e.
            Entity tnt;
            // Vanilla TNT, and another mod's TNT built on it, is fired as vanilla TNT; the rest is
            // this mod's TNT, which isTNT allows.
            if (!(Block.func_149634_a(stack.func_77973_b()) instanceof BlockTNTGhostsExplosives)) {
            	// Shoot regular TNT
            	tnt = new EntityTNTPrimed(world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o() + (double) player.func_70047_e(), player.func_180425_c().func_177952_p(), player);
            } else {
            	tnt = ((BlockTNTGhostsExplosives) Block.func_149634_a(stack.func_77973_b())).getTNTEntity(world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o() + (double) player.func_70047_e(), player.func_180425_c().func_177952_p(), player, 
					(BlockTNTGhostsExplosives) Block.func_149634_a(stack.func_77973_b())
				);
            }
            
            // Launch speed is 3.3 along the player's field_70125_A and field_70177_z. The entity
            // is added to the world only after its motion is set.
            shoot(tnt, player, player.field_70125_A, player.field_70177_z, 3.3f);
            world.func_72838_d(tnt);
        }
        // This check sits outside the server-only block, so ammo is consumed on client and server
        // alike. An emptied stack is then taken out of field_71071_by with func_184437_d.
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
            if (stack.func_190926_b()) {
                player.field_71071_by.func_184437_d(stack);
            }
        }
    }

    /**
     * Turns pitch and yaw in degrees into a look vector (0.017453292 is π/180) and launches along
     * it. It then adds the shooter's horizontal motion, and its vertical motion only while
     * field_70122_E is false. Worked cases: yaw 0, pitch 0 gives (0, 0, 1); pitch 90 gives (0, -1,
     * 0); yaw 90, pitch 0 gives (-1, 0, 0).
     */
    private void shoot(Entity tnt, Entity shooter, float pitch, float yaw, float velocity) {
        float lookX = -MathHelper.func_76126_a(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        float lookY = -MathHelper.func_76126_a(pitch * 0.017453292F);
        float lookZ = MathHelper.func_76134_b(yaw * 0.017453292F) * MathHelper.func_76134_b(pitch * 0.017453292F);
        shoot(tnt, lookX, lookY, lookZ, velocity);
        tnt.field_70159_w += shooter.field_70159_w;
        tnt.field_70179_y += shooter.field_70179_y;

        if (!shooter.field_70122_E) {
            tnt.field_70181_x += shooter.field_70181_x;
        }
    }
    
    /**
     * Normalises the direction, adds Gaussian spread with standard deviation 0.0075 per axis,
     * scales by velocity and writes x, y, z to field_70159_w, field_70181_x and field_70179_y. The
     * look vector from the other overload always has length 1, so length is never zero on that
     * path. Because the spread is added after normalising, the final speed is only close to
     * velocity.
     */
    private void shoot(Entity tnt, double x, double y, double z, float velocity)
    {
        Random rand = new Random();
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += rand.nextGaussian() * 0.007499999832361937D;
        y += rand.nextGaussian() * 0.007499999832361937D;
        z += rand.nextGaussian() * 0.007499999832361937D;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        tnt.field_70159_w = x;
        tnt.field_70181_x = y;
        tnt.field_70179_y = z;
        // Angles are recomputed from the final motion in degrees and copied into field_70126_B and
        // field_70127_C. For a shooter at yaw 90 the motion (-3.3, 0, 0) gives field_70177_z of
        // -90, the opposite sign of the shooter's angle.
        float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
        tnt.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        tnt.field_70125_A = (float)(MathHelper.func_181159_b(y, horizontalLength) * (180D / Math.PI));
        tnt.field_70126_B = tnt.field_70177_z;
        tnt.field_70127_C = tnt.field_70125_A;
    }
}
