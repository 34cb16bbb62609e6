/*
 * Simulates a TNT-style blast that repaints dyeable blocks in random colors instead of breaking
 * them, while still damaging and pushing nearby entities. The constructor wraps a vanilla
 * Explosion and borrows its affected-block list. doExplosionA must run first: it casts rays from
 * the centre to fill that list, fires the Forge detonate event, and damages and pushes entities.
 * doExplosionB then plays the sound and particles and recolors each block still in the list, so
 * event handlers that edit the list in between decide which blocks get painted.
 */
package norrorel.explosivesmod.objects.explosions;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockCarpet;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockConcretePowder;
import net.minecraft.block.BlockGlazedTerracotta;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBed;
import net.minecraft.tileentity.TileEntityShulkerBox;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Holds one blast at a fixed centre and size; a new instance is needed for each detonation because
 * the affected list and knockback map only ever grow within doExplosionA.
 */
public class ExplosionPaintingTNT
{

    // The vanilla explosion's own list, so that detonate event handlers see and edit the blocks
    // this explosion destroys.
    private final List<BlockPos> affectedBlockPositions;
    /**
     * Filled in doExplosionA with the push each eligible player received, for callers to read
     * through getPlayerKnockbackMap.
     */
    private final Map<EntityPlayer, Vec3d> playerKnockbackMap = Maps.newHashMap();
    /**
     * Picks the new colors only; ray strength, the sound and the particles draw from the world's
     * own random instead.
     */
    private final Random random = new Random();

    /**
     * Passed to resistance checks, the damage source and the Forge event so that they see an
     * ordinary vanilla explosion.
     */
    private Explosion explosion;
    private final Entity exploder;
    private final World world;
    private final double x, y, z;
    private final Vec3d position;
    private final float size;
    /**
     * Grid points per edge of the cube that ray directions are taken from; values below 2 give no
     * usable directions because of the division by smoothness - 1.
     */
    private final int smoothness;
    private final boolean damagesTerrain, dropsBlocks, hurtsEntities, hurtsPlayers;

    public ExplosionPaintingTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers)
    {
        this.exploder = exploder;
        // Built with fire off; damagesTerrain is handed on, but block changes are made only by
        // doExplosionB.
        this.explosion = new Explosion(world, exploder, x, y, z, size, false, damagesTerrain);
        // Taken once here so the field and the vanilla explosion share one list for this object's
        // lifetime.
        this.affectedBlockPositions = this.explosion.func_180343_e();

        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        position = new Vec3d(this.x, this.y, this.z);

        this.size = size;
        this.smoothness = smoothness;

        this.damagesTerrain = damagesTerrain;
        this.dropsBlocks = dropsBlocks;
        this.hurtsEntities = hurtsEntities;
        this.hurtsPlayers = hurtsPlayers;
    }

    public void doExplosionA()
    {
        // A set, so a block hit by many rays is added to the list only once.
        Set<BlockPos> affectedSet = Sets.newHashSet();
        double dirX, dirY, dirZ, posX, posY, posZ;

        for (int xi = 0; xi < smoothness; ++xi) {
            for (int yi = 0; yi < smoothness; ++yi) {
                for (int zi = 0; zi < smoothness; ++zi) {
                    // Keeps only points on the faces of the cube, for example 16^3 - 14^3 = 1352
                    // rays when smoothness is 16.
                    if (xi == 0 || xi == smoothness - 1 || yi == 0 || yi == smoothness - 1 || zi == 0 || zi == smoothness - 1) {
                        // Maps the index 0..smoothness-1 onto -1..1; with smoothness 16, xi 0
                        // gives -1 and xi 15 gives 1.
                        dirX = (float) xi / (smoothness - 1F) * 2F - 1F;
                        dirY = (float) yi / (smoothness - 1F) * 2F - 1F;
                        dirZ = (float) zi / (smoothness - 1F) * 2F - 1F;

                        // normalize
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        // Makes every ray a unit vector, so a corner direction (-1,-1,-1) of
                        // length sqrt(3) becomes about (-0.577,-0.577,-0.577) and corner rays
                        // reach no farther than face rays.
                        dirX /= length;
                        dirY /= length;
                        dirZ /= length;
                        // Each ray starts with 70% to 130% of size, so size 4 gives between 2.8
                        // and 5.2.
                        float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
                        posX = this.x;
                        posY = this.y;
                        posZ = this.z;
                        float step = 0.3F;

                        // Walks 0.3 blocks per step, losing 0.225 power each time; a ray of power
                        // 4 through open space runs 18 steps and reaches about 5.1 blocks out.
                        for (; power > 0.0F; power -= step * 0.75F) {
                            BlockPos blockpos = new BlockPos(posX, posY, posZ);
                            IBlockState iblockstate = world.func_180495_p(blockpos);

                            // Only blocks whose material differs from this one cost extra power;
                            // the exploder, when present, supplies the resistance so special
                            // entities can change it.
                            if (iblockstate.func_185904_a() != Material.field_151579_a) {
                                float resistance = exploder != null ? exploder.func_180428_a(explosion, world, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(world, blockpos, null, explosion);
                                // Resistance 10 costs (10 + 0.3) * 0.3 = 3.09, so a strong block
                                // soaks up most of a ray on its own.
                                power -= (resistance + 0.3F) * 0.3F;
                            }

                            // A block is kept only while the ray still has power after paying for
                            // it, and the exploder may veto it.
                            if (power > 0.0F && (exploder == null || exploder.func_174816_a(explosion, world, blockpos, iblockstate, power))) {
                                affectedSet.add(blockpos);
                            }

                            posX += dirX * (double) 0.3F;
                            posY += dirY * (double) 0.3F;
                            posZ += dirZ * (double) 0.3F;
                        }
                    }
                }
            }
        }

        // Added to the shared list before the event below, so detonate handlers can remove
        // positions from it.
        affectedBlockPositions.addAll(affectedSet);
        // Entities are searched and damaged within twice the blast size, for example 8 blocks for
        // size 4.
        float damageRadius = size * 2.0F;
        int minX = MathHelper.func_76128_c(x - (double) damageRadius - 1.0D);
        int maxX = MathHelper.func_76128_c(x + (double) damageRadius + 1.0D);
        int minY = MathHelper.func_76128_c(y - (double) damageRadius - 1.0D);
        int maxY = MathHelper.func_76128_c(y + (double) damageRadius + 1.0D);
        int minZ = MathHelper.func_76128_c(z - (double) damageRadius - 1.0D);
        int maxZ = MathHelper.func_76128_c(z + (double) damageRadius + 1.0D);
        // The box is padded by one block and floored to whole coordinates; size 4 at x 10.5 spans
        // x 1 to 19.
        List<Entity> entities = world.func_72839_b(exploder, new AxisAlignedBB((double) minX, (double) minY, (double) minZ, (double) maxX, (double) maxY, (double) maxZ));
        // Handlers may change this entity list, and the loop below reads it afterwards.
        ForgeEventFactory.onExplosionDetonate(world, explosion, entities, damageRadius);

        for (int i = 0; i < entities.size(); i++) {
            Entity entity = entities.get(i);

            // The entity's own flag can exempt it from explosions entirely.
            if (!entity.func_180427_aV()) {
                // Distance from the centre as a fraction of the radius, 0 at the centre and 1 at
                // the edge; farther entities are skipped.
                double relativeDistance = entity.func_70011_f(this.x, this.y, this.z) / (double) damageRadius;

                if (relativeDistance <= 1.0D) {
                    double distanceX = entity.field_70165_t - this.x;
                    // Push direction is measured to the entity's eye height rather than its feet.
                    double distanceY = entity.field_70163_u + (double) entity.func_70047_e() - this.y;
                    double distanceZ = entity.field_70161_v - this.z;
                    double distance = (double) MathHelper.func_76133_a(distanceX * distanceX + distanceY * distanceY + distanceZ * distanceZ);

                    // Skips an entity whose eye sits exactly on the centre, where the direction
                    // would need a division by zero.
                    if (distance != 0.0D) {
                        distanceX = distanceX / distance;
                        distanceY = distanceY / distance;
                        distanceZ = distanceZ / distance;
                        // The world's density check between centre and bounding box, so blocks in
                        // the way scale down both damage and push.
                        double blockDensity = world.func_72842_a(position, entity.func_174813_aQ());
                        // An entity 4 blocks from a radius-8 blast with nothing in the way gets
                        // 0.5.
                        double damage = (1.0D - relativeDistance) * blockDensity;
                        double blastDamageReduction = damage;

                        if ((!(entity instanceof EntityPlayer) && hurtsEntities) || (entity instanceof EntityPlayer && hurtsPlayers)) {
                            // Damage 0.5 at size 4 gives (0.25 + 0.5) / 2 * 7 * 8 + 1 = 22; the
                            // flags decide only damage, while the push below applies to every
                            // entity in range.
                            entity.func_70097_a(DamageSource.func_94539_a(explosion), (int) ((damage * damage + damage) / 2.0D * (size * 2.0D - 1) * damageRadius + 1.0D));

                        }

                        if (entity instanceof EntityLivingBase) {
                            // Living entities get their push from the value EnchantmentProtection
                            // returns for them; other entities are pushed by the raw damage value.
                            blastDamageReduction = EnchantmentProtection.func_92092_a((EntityLivingBase) entity, damage);
                        }

                        // Adds to existing motion rather than replacing it, so a blast stacks on
                        // whatever speed the entity already has.
                        entity.field_70159_w += distanceX * blastDamageReduction;
                        entity.field_70181_x += distanceY * blastDamageReduction;
                        entity.field_70179_y += distanceZ * blastDamageReduction;

                        if (entity instanceof EntityPlayer) {
                            EntityPlayer entityplayer = (EntityPlayer) entity;

                            // The map stores the unreduced damage-scaled vector, not the value
                            // just added to motion, and only for players that pass these two state
                            // checks.
                            if (!entityplayer.func_175149_v() && (!entityplayer.func_184812_l_() || !entityplayer.field_71075_bZ.field_75100_b)) {
                                playerKnockbackMap.put(entityplayer, new Vec3d(distanceX * damage, distanceY * damage, distanceZ * damage));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the list doExplosionA filled and any event edits to it; spawnParticles turns off only
     * the per-block particles, while the sound and centre particle always appear.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Volume 4; pitch is (1 + (r1 - r2) * 0.2) * 0.7, so it falls between 0.56 and 0.84.
        world.func_184148_a(null, x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // Only a terrain-affecting blast of size 2 or more gets the larger centre particle.
        if (size >= 2.0F && damagesTerrain) {
            world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, x, y, z, 1.0D, 0.0D, 0.0D);
        } else {
            world.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, x, y, z, 1.0D, 0.0D, 0.0D);
        }

        // With damagesTerrain off, nothing is repainted even if handlers placed positions in the
        // list.
        if (damagesTerrain) {
            for (BlockPos blockpos : affectedBlockPositions) {
                IBlockState state = world.func_180495_p(blockpos);

                // Each block gets one particle halfway to the centre and one smoke particle at a
                // random point inside it.
                if (spawnParticles) {
                    double particleX = (float) blockpos.func_177958_n() + world.field_73012_v.nextFloat();
                    double particleY = (float) blockpos.func_177956_o() + world.field_73012_v.nextFloat();
                    double particleZ = (float) blockpos.func_177952_p() + world.field_73012_v.nextFloat();
                    double motionX = particleX - x;
                    double motionY = particleY - y;
                    double motionZ = particleZ - z;
                    double distance = (double) MathHelper.func_76133_a(motionX * motionX + motionY * motionY + motionZ * motionZ);
                    motionX = motionX / distance;
                    motionY = motionY / distance;
                    motionZ = motionZ / distance;
                    // Nearer blocks throw faster particles: 2 blocks out at size 4 gives 0.5 / 0.6
                    // ≈ 0.83, then scaled by a random factor from 0.3 to 1.3.
                    double speed = 0.5D / (distance / size + 0.1D);
                    speed = speed * (double) (world.field_73012_v.nextFloat() * world.field_73012_v.nextFloat() + 0.3F);
                    motionX = motionX * speed;
                    motionY = motionY * speed;
                    motionZ = motionZ * speed;
                    world.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (particleX + x) / 2.0D, (particleY + y) / 2.0D, (particleZ + z) / 2.0D, motionX, motionY, motionZ);
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX, particleY, particleZ, motionX, motionY, motionZ);
                }


                // Blocks in the list are never removed here, only recolored; any block outside
                // these cases stays unchanged.
                if (state.func_177230_c() instanceof BlockColored ||
                        state.func_177230_c() instanceof BlockStainedGlass ||
                        state.func_177230_c() instanceof BlockStainedGlassPane ||
                        state.func_177230_c() instanceof BlockConcretePowder ||
                        state.func_177230_c() instanceof BlockCarpet) {
                    // The index 0 to 15 picks one of the sixteen dye colors uniformly, and the
                    // same state is rewritten with that color.
                    world.func_175656_a(blockpos, state.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.func_176764_b(random.nextInt(16))));
                } else if (state.func_177230_c() instanceof BlockBed) {
                    // Bed color lives in the tile entity, so the block state is left alone and the
                    // client is told to update the position.
                    TileEntity te = world.func_175625_s(blockpos);
                    EnumDyeColor color = EnumDyeColor.func_176764_b(this.random.nextInt(16));

                    if (te instanceof TileEntityBed) {
                        ((TileEntityBed) te).func_193052_a(color);
                        world.func_184138_a(blockpos, state, state, 3);
                    }

                    // move to the other half of the bed
                    if (state.func_177229_b(BlockBed.field_176472_a) == BlockBed.EnumPartType.FOOT) {
                        // A foot half steps along its facing to reach the head, and a head steps
                        // the opposite way, so both halves end up with the same color.
                        blockpos = blockpos.func_177972_a(state.func_177229_b(BlockBed.field_185512_D));
                    } else {
                        blockpos = blockpos.func_177972_a(state.func_177229_b(BlockBed.field_185512_D).func_176734_d());
                    }

                    // The neighbour is recolored only if it really is the expected block, so a
                    // lone half leaves other blocks untouched.
                    if (world.func_180495_p(blockpos).func_177230_c() == Blocks.field_150324_C) {
                        te = world.func_175625_s(blockpos);

                        if (te instanceof TileEntityBed) {
                            ((TileEntityBed) te).func_193052_a(color);
                            world.func_184138_a(blockpos, state, state, 3);
                        }
                    }
                } else if (state.func_177230_c() instanceof BlockGlazedTerracotta) {
                    world.func_175656_a(blockpos, getRandomGlazedTerracotta());
                } else if (state.func_177230_c() instanceof BlockShulkerBox) {
                    // Contents are copied out and the box emptied before the block is swapped for
                    // a new color, then written into the new tile entity, so the items carry over.
                    TileEntityShulkerBox te = (TileEntityShulkerBox) world.func_175625_s(blockpos);

                    if (te != null) {
                        ItemStack[] inv = new ItemStack[te.func_70302_i_()];

                        for (int i = 0; i < te.func_70302_i_(); i++) {
                            inv[i] = te.func_70301_a(i);
                        }

                        te.func_174888_l();
                        world.func_175656_a(blockpos, getRandomShulkerBox());

                        // Setting the new block replaces the tile entity, so it is looked up again
                        // before the items are restored.
                        te = (TileEntityShulkerBox) world.func_175625_s(blockpos);

                        if (te != null) {
                            for (int i = 0; i < te.func_70302_i_(); i++) {
                                te.func_70299_a(i, inv[i]);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns the live map rather than a copy; it is empty until doExplosionA has run.
     */
    public Map<EntityPlayer, Vec3d> getPlayerKnockbackMap()
    {
        return playerKnockbackMap;
    }

    /**
     * Finds who set the blast off: for primed TNT, the entity it reports; otherwise the exploder
     * itself if it is living; otherwise null.
     */
    @Nullable
    public EntityLivingBase getExplosivePlacedBy()
    {
        if (exploder == null) {
            return null;
        } else if (exploder instanceof EntityTNTPrimed) {
            return ((EntityTNTPrimed) exploder).func_94083_c();
        } else {
            return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
        }
    }

    /**
     * Empties the list shared with the vanilla explosion, so a later doExplosionB repaints
     * nothing.
     */
    public void clearAffectedBlockPositions()
    {
        affectedBlockPositions.clear();
    }

    public List<BlockPos> getAffectedBlockPositions()
    {
        return affectedBlockPositions;
    }

    public Vec3d getPosition()
    {
        return position;
    }

    /**
     * Builds a fresh 16-entry list on each call and returns the default state of one entry, chosen
     * uniformly.
     */
    private IBlockState getRandomGlazedTerracotta()
    {
        ArrayList<Block> blocks = Lists.newArrayList();
        blocks.add(Blocks.field_192442_dQ);
        blocks.add(Blocks.field_192438_dM);
        blocks.add(Blocks.field_192439_dN);
        blocks.add(Blocks.field_192436_dK);
        blocks.add(Blocks.field_192434_dI);
        blocks.add(Blocks.field_192440_dO);
        blocks.add(Blocks.field_192430_dE);
        blocks.add(Blocks.field_192432_dG);
        blocks.add(Blocks.field_192429_dD);
        blocks.add(Blocks.field_192428_dC);
        blocks.add(Blocks.field_192433_dH);
        blocks.add(Blocks.field_192437_dL);
        blocks.add(Blocks.field_192441_dP);
        blocks.add(Blocks.field_192435_dJ);
        blocks.add(Blocks.field_192427_dB);
        blocks.add(Blocks.field_192431_dF);
        return blocks.get(random.nextInt(blocks.size())).func_176223_P();
    }

    /**
     * Works like getRandomGlazedTerracotta over 16 shulker box blocks, returning the default state
     * of a random one.
     */
    private IBlockState getRandomShulkerBox()
    {
        ArrayList<Block> blocks = Lists.newArrayList();
        blocks.add(Blocks.field_190975_dA);
        blocks.add(Blocks.field_190988_dw);
        blocks.add(Blocks.field_190989_dx);
        blocks.add(Blocks.field_190986_du);
        blocks.add(Blocks.field_190984_ds);
        blocks.add(Blocks.field_190990_dy);
        blocks.add(Blocks.field_190980_do);
        blocks.add(Blocks.field_190982_dq);
        blocks.add(Blocks.field_190979_dn);
        blocks.add(Blocks.field_190978_dm);
        blocks.add(Blocks.field_190983_dr);
        blocks.add(Blocks.field_190987_dv);
        blocks.add(Blocks.field_190991_dz);
        blocks.add(Blocks.field_190985_dt);
        blocks.add(Blocks.field_190977_dl);
        blocks.add(Blocks.field_190981_dp);
        return blocks.get(random.nextInt(blocks.size())).func_176223_P();
    }
}
