package norrorel.explosivesmod.objects.blocks.base;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.objects.entities.base.EntityTNTPrimedBase;
import norrorel.explosivesmod.util.interfaces.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base for the mod's TNT blocks, which register themselves and their item block on construction
 * and spawn a primed entity when ignited.
 */
public class BlockTNTBase extends BlockTNT implements IHasModel {

    public static final PropertyBool EXPLODE = PropertyBool.func_177716_a("explode");

    public BlockTNTBase(String name) {
        func_149663_c(name);
        setRegistryName(name);
        this.func_149647_a(GhostsExplosives.explosivesModTab_Blocks);
        this.func_149672_a(SoundType.field_185850_c);

        // The block and its item block are added to the shared registration lists here, so each
        // instance must be constructed only once per name.
        BlockInit.BLOCKS.add(this);
        ItemInit.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    /**
     * When placed next to an active redstone signal, the block ignites at once and removes itself.
     */
    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        super.func_176213_c(worldIn, pos, state);

        // The removal follows the spawn, so the primed entity is created before the block turns to
        // air.
        if (this.isActivatedByRedstone() && worldIn.func_175640_z(pos)) {
            this.func_176206_d(worldIn, pos, state.func_177226_a(EXPLODE, true));
            worldIn.func_175698_g(pos);
        }
    }

    /**
     * Any neighbour change is checked for redstone power; without the power test every
     * neighbouring update would ignite the block.
     */
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (this.isActivatedByRedstone() && worldIn.func_175640_z(pos)) {
            this.func_176206_d(worldIn, pos, state.func_177226_a(EXPLODE, true));
            worldIn.func_175698_g(pos);
        }
    }

    /**
     * Right-click handling: vanilla flint and steel or fire charge light it with the normal fuse,
     * while the instant igniter explodes with a fuse of zero.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack itemstack = playerIn.func_184586_b(hand);

        // An empty stack or an item that is not one of the three igniters falls through to the
        // vanilla handling below.
        if (this.isActivatedByFlintAndSteel() && !itemstack.func_190926_b() && (itemstack.func_77973_b() == Items.field_151033_d || itemstack.func_77973_b() == Items.field_151059_bz || itemstack.func_77973_b() == ItemInit.INSTANT_FLINT_AND_STEEL)) {
            if (itemstack.func_77973_b() != Items.field_151033_d && itemstack.func_77973_b() != Items.field_151059_bz) {
                if (itemstack.func_77973_b() == ItemInit.INSTANT_FLINT_AND_STEEL) {
                    this.explode(worldIn, pos, state.func_177226_a(EXPLODE, true), playerIn, 0);
                }
            } else {
                this.func_180692_a(worldIn, pos, state.func_177226_a(EXPLODE, true), playerIn);
            }

            // Flag 11 both notifies neighbours and sends the change to clients when the block is
            // replaced with air.
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 11);
            // Fire charges are consumed unless the player is in creative mode, while flint and
            // steel and the instant igniter take one point of durability instead.
            if (itemstack.func_77973_b() != Items.field_151033_d && itemstack.func_77973_b() != ItemInit.INSTANT_FLINT_AND_STEEL) {
                if (!playerIn.field_71075_bZ.field_75098_d)
                    itemstack.func_190918_g(1);
            } else {
                itemstack.func_77972_a(1, playerIn);
            }

            return true;
        } else {
            return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
        }
    }

    /**
     * Only burning arrows, and only on the server, ignite the block; the shooter is passed as
     * igniter when it is a living entity, otherwise null.
     */
    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        if (this.isActivatedByBurningArrows() && !worldIn.field_72995_K && entityIn instanceof EntityArrow) {
            EntityArrow entityarrow = (EntityArrow) entityIn;

            if (entityarrow.func_70027_ad()) {
                this.func_180692_a(worldIn, pos, worldIn.func_180495_p(pos).func_177226_a(EXPLODE, true), entityarrow.field_70250_c instanceof EntityLivingBase ? (EntityLivingBase) entityarrow.field_70250_c : null);
                worldIn.func_175698_g(pos);
            }
        }
    }

    /**
     * Called on the change state from non-activated to activated.
     *
     * @param world   The world instance.
     * @param pos     The position of the block.
     * @param state   The new state of the block.
     * @param igniter The LivingEntity which activated.
     */
    @Override
    public void func_180692_a(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
        // A fuse of -1 keeps the primed entity's default fuse.
        this.explode(world, pos, state, igniter, -1);
    }

    /**
     * Spawn the TNT entity.
     *
     * @param world     The world instance.
     * @param pos       The position of the block.
     * @param state     The new state of the block.
     * @param igniter   The LivingEntity which activated.
     * @param fuseTicks The amount of fuse ticks the TNT must be active.
     */
    public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter, int fuseTicks) {
        // The entity is spawned only on the server, and only when the state passed in has EXPLODE
        // set to true.
        if (!world.field_72995_K) {
            if (((Boolean) state.func_177229_b(EXPLODE)).booleanValue()) {
                // The entity is centred on the block's x and z by adding 0.5, and sits at the
                // block's bottom y.
                EntityTNTPrimed entitytntprimed = new EntityTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);

                // Any value of zero or more replaces the default fuse; the value is cast to short,
                // so values above 32767 wrap.
                if (fuseTicks > -1) {
                    entitytntprimed.func_184534_a((short) fuseTicks);
                }

                world.func_72838_d(entitytntprimed);
                world.func_184148_a((EntityPlayer) null, entitytntprimed.field_70165_t, entitytntprimed.field_70163_u, entitytntprimed.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Get the spawnable TNT entity.
     *
     * @param world   The world instance.
     * @param x       The x-coordinate of the entity.
     * @param y       The y-coordinate of the entity.
     * @param z       The z-coordinate of the entity.
     * @param igniter The activator of the explosive.
     */
    public EntityTNTPrimedBase getEntityTNT(World world, double x, double y, double z, EntityLivingBase igniter) {
        return new EntityTNTPrimedBase(world, x, y, z, igniter);
    }

    /**
     * Whether or not the explosive can be activated with a flint.
     * Defaults to true.
     *
     * @return True if it can be ignited with flint.
     */
    protected boolean isActivatedByFlintAndSteel() {
        return true;
    }

    /**
     * Whether or not the explosive can be activated with a redstone powered.
     * Defaults to true.
     *
     * @return True if it can be ignited with a redstone current.
     */
    protected boolean isActivatedByRedstone() {
        return true;
    }

    /**
     * Whether or not the explosive can be activated with an explosion.
     * Defaults to true.
     *
     * @return True if it can be ignited with an explosion.
     */
    protected boolean isActivatedByExplosions() {
        return true;
    }

    /**
     * Whether or not the explosive can be activated with arrows.
     * Defaults to true.
     *
     * @return True if it can be ignited with arrows.
     */
    protected boolean isActivatedByBurningArrows() {
        return true;
    }

    /**
     * Register the model.
     */
    @Override
    public void registerModels() {
        GhostsExplosives.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

}
