/*
 * Runs an explosion that leaves ore blocks standing, in two calls. doExplosionA casts rays from
 * the centre and collects the blocks they reach, except instances of BlockOre, BlockRedstoneOre
 * and BlockOreGhostsExplosives, then damages and pushes nearby entities. doExplosionB plays sound
 * and particles and drops and breaks the collected blocks. Ores still use up ray strength, so they
 * shield what lies behind them. A vanilla Explosion created with fire off is the shared handle:
 * its position list holds the picked blocks, and it goes to the Forge detonate event, damage
 * source and block queries. doExplosionA must run first.
 */
package norrorel.explosivesmod.objects.explosions;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import norrorel.explosivesmod.objects.blocks.BlockOreGhostsExplosives;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOre;
import net.minecraft.block.BlockRedstoneOre;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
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

public class ExplosionMiningTNT
{
    // The vanilla explosion's own list, so that detonate event handlers see and edit the blocks
    // this explosion destroys.
    private final List<BlockPos> affectedBlockPositions;
    /**
     * One push vector per qualifying player, written by doExplosionA; a repeat overwrites, and
     * nothing here ever empties the map.
     */
    private final Map<EntityPlayer, Vec3d> playerKnockbackMap = Maps.newHashMap();
    /**
     * Not read anywhere in this class, since there is no fire step; every random roll uses the
     * world's random field.
     */
    private final Random random = new Random();
    /**
     * Handle for events, damage and block queries; it is built with fire fixed off.
     */
    private Explosion explosion;
    private final Entity exploder;
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    /**
     * Used as the origin for the per-entity density query in doExplosionA and returned by
     * getPosition.
     */
    private final Vec3d position;
    private final float size;
    /**
     * Grid points per cube edge; the ray count depends on it.
     */
    private final int smoothness;
    private final boolean damagesTerrain;
    /**
     * Only checked inside the terrain loop of doExplosionB, so drops also require damagesTerrain.
     */
    private final boolean dropsBlocks;
    /**
     * Separate switches for damaging non-players and players. Pushing happens regardless of
     * either.
     */
    private final boolean hurtsEntities;
    private final boolean hurtsPlayers;

    public ExplosionMiningTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers)
    {
        this.exploder = exploder;
        this.explosion = new Explosion(world, exploder, x, y, z, size, false, damagesTerrain);
        // Shares the handle's own list, so positions added here are what event listeners and the
        // handle see.
        this.affectedBlockPositions = this.explosion.func_180343_e();
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.position = new Vec3d(this.x, this.y, this.z);
        this.size = size;
        this.smoothness = smoothness;
        this.damagesTerrain = damagesTerrain;
        this.dropsBlocks = dropsBlocks;
        this.hurtsEntities = hurtsEntities;
        this.hurtsPlayers = hurtsPlayers;
    }

    /**
     * Does the first part of the explosion (collect affected blocks except ores, hurt and push entities)
     */
    public void doExplosionA()
    {
        // Merges all rays so each block is added once per call; a repeated call appends to the
        // shared list again.
        Set<BlockPos> set = Sets.<BlockPos>newHashSet();

        // Cast rays from the center through every point on the surface of a smoothness^3 cube
        for (int j = 0; j < this.smoothness; ++j)
        {
            for (int k = 0; k < this.smoothness; ++k)
            {
                for (int l = 0; l < this.smoothness; ++l)
                {
                    // Only grid points on the cube's surface start a ray. For example, smoothness
                    // 16 gives 4096 − 2744 = 1352 rays.
                    if (j == 0 || j == this.smoothness - 1 || k == 0 || k == this.smoothness - 1 || l == 0 || l == this.smoothness - 1)
                    {
                        // Maps an index to -1..1 (for smoothness 16, index 0 gives -1 and 15 gives
                        // 1), then the vector is normalised to length 1.
                        double dirX = (double)((float)j / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double dirY = (double)((float)k / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double dirZ = (double)((float)l / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX = dirX / length;
                        dirY = dirY / length;
                        dirZ = dirZ / length;
                        // Starting strength is size times a random 0.7 to 1.3, e.g. 2.8 to 5.2 for
                        // size 4.
                        float intensity = this.size * (0.7F + this.world.field_73012_v.nextFloat() * 0.6F);
                        double posX = this.x;
                        double posY = this.y;
                        double posZ = this.z;

                        // Each step loses 0.225 strength and advances 0.3 blocks. Starting at 4.0
                        // in open space, it takes 18 steps and reaches 5.1 blocks out.
                        for (; intensity > 0.0F; intensity -= 0.22500001F)
                        {
                            BlockPos blockPos = new BlockPos(posX, posY, posZ);
                            IBlockState state = this.world.func_180495_p(blockPos);
                            // Taken before the material check so the ore test below can use it for
                            // every position.
                            Block block = state.func_177230_c();

                            // Ore blocks pay this cost like any block, so a ray crossing an ore is
                            // weakened even though the ore itself is never collected.
                            if (state.func_185904_a() != Material.field_151579_a)
                            {
                                // An exploder, when present, supplies the resistance; otherwise
                                // the block's own value is used.
                                float explosionResistance = this.exploder != null ? this.exploder.func_180428_a(this.explosion, this.world, blockPos, state) : state.func_177230_c().getExplosionResistance(world, blockPos, (Entity)null, explosion);
                                intensity -= (explosionResistance + 0.3F) * 0.3F;
                            }

                            // Ore checks use instanceof, so subclasses of the ore types are spared
                            // as well. Redstone ore is no BlockOre, so it is named on its own.
                            if (intensity > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.explosion, this.world, blockPos, state, intensity)) && !(block instanceof BlockOre) && !(block instanceof BlockRedstoneOre) && !(block instanceof BlockOreGhostsExplosives))
                            {
                                // Positions of material field_151579_a also pass, which does no
                                // harm because doExplosionB skips them.
                                set.add(blockPos);
                            }

                            // Moves 0.3 along the unit direction. A block visited twice is kept
                            // once by the set.
                            posX += dirX * 0.30000001192092896D;
                            posY += dirY * 0.30000001192092896D;
                            posZ += dirZ * 0.30000001192092896D;
                        }
                    }
                }
            }
        }

        this.affectedBlockPositions.addAll(set);
        // The entity range is twice the size, 8 blocks for size 4. Each side of the box grows by
        // one more block and is floored.
        float damageRadius = this.size * 2.0F;
        int fromX = MathHelper.func_76128_c(this.x - (double)damageRadius - 1.0D);
        int toX = MathHelper.func_76128_c(this.x + (double)damageRadius + 1.0D);
        int fromY = MathHelper.func_76128_c(this.y - (double)damageRadius - 1.0D);
        int toY = MathHelper.func_76128_c(this.y + (double)damageRadius + 1.0D);
        int fromZ = MathHelper.func_76128_c(this.z - (double)damageRadius - 1.0D);
        int toZ = MathHelper.func_76128_c(this.z + (double)damageRadius + 1.0D);
        // The exploder is excluded from the entity query.
        List<Entity> entitiesInExplosionRadius = this.world.func_72839_b(this.exploder, new AxisAlignedBB((double)fromX, (double)fromY, (double)fromZ, (double)toX, (double)toY, (double)toZ));
        // Fired with the blocks already collected and no entity yet touched, so listener edits to
        // either list decide who is hit and what doExplosionB breaks.
        ForgeEventFactory.onExplosionDetonate(this.world, explosion, entitiesInExplosionRadius, damageRadius);

        for (int i = 0; i < entitiesInExplosionRadius.size(); ++i)
        {
            Entity entity = entitiesInExplosionRadius.get(i);

            // Entities for which func_180427_aV() holds get no damage and no push.
            if (!entity.func_180427_aV())
            {
                // A ratio above 1 lies outside the damage sphere, even when inside the box, and is
                // skipped.
                double distanceFromCenterRelativeToRadius = entity.func_70011_f(this.x, this.y, this.z) / (double)damageRadius;

                if (distanceFromCenterRelativeToRadius <= 1.0D)
                {
                    double distanceX = entity.field_70165_t - this.x;
                    // Aims at the entity's y plus func_70047_e(), a different point from the one
                    // used for the range ratio.
                    double distanceY = entity.field_70163_u + (double)entity.func_70047_e() - this.y;
                    double distanceZ = entity.field_70161_v - this.z;
                    double distanceFromCenter = (double)MathHelper.func_76133_a(distanceX * distanceX + distanceY * distanceY + distanceZ * distanceZ);

                    // Zero distance gives no direction, so such an entity is left untouched.
                    if (distanceFromCenter != 0.0D)
                    {
                        distanceX = distanceX / distanceFromCenter;
                        distanceY = distanceY / distanceFromCenter;
                        distanceZ = distanceZ / distanceFromCenter;
                        double blockDensityAtPosition = (double)this.world.func_72842_a(this.position, entity.func_174813_aQ());
                        // Linear fall-off from the centre times blockDensityAtPosition. For
                        // example, a quarter of the radius out at density 1 gives 0.75.
                        double damage = (1.0D - distanceFromCenterRelativeToRadius) * blockDensityAtPosition;                        

                        if ((!(entity instanceof EntityPlayer) && this.hurtsEntities) || (entity instanceof EntityPlayer && this.hurtsPlayers))
                        {
                            // For size 4 (radius 8) and damage 0.75: (0.5625 + 0.75) / 2 × 7 × 8 +
                            // 1 = 37.75, truncated to 37.
                            entity.func_70097_a(DamageSource.func_94539_a(this.explosion), (int)((damage * damage + damage) / 2.0D * (this.size * 2.0D - 1.0D) * (double)damageRadius + 1.0D));
                        }                        
                        
                        // Living entities get this replaced by EnchantmentProtection.func_92092_a;
                        // others are pushed by the raw damage value.
                        double blastDamageReduction = damage;

                        if (entity instanceof EntityLivingBase)
                        {
                            blastDamageReduction = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, damage);
                        }

                        // Velocity changes even for entities whose damage flag was off.
                        entity.field_70159_w += distanceX * blastDamageReduction;
                        entity.field_70181_x += distanceY * blastDamageReduction;
                        entity.field_70179_y += distanceZ * blastDamageReduction;

                        if (entity instanceof EntityPlayer)
                        {
                            EntityPlayer entityplayer = (EntityPlayer)entity;

                            // The recorded vector scales by raw damage, not by the reduced value
                            // applied just above.
                            if (!entityplayer.func_175149_v() && (!entityplayer.func_184812_l_() || !entityplayer.field_71075_bZ.field_75100_b))
                            {
                                this.playerKnockbackMap.put(entityplayer, new Vec3d(distanceX * damage, distanceY * damage, distanceZ * damage));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does the second part of the explosion (sound, particles, block destruction, drop spawn)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Pitch lands between 0.56 and 0.84, being (1 + (a − b) × 0.2) × 0.7 for two random
        // floats.
        this.world.func_184148_a((EntityPlayer)null, this.x, this.y, this.z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.world.field_73012_v.nextFloat() - this.world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle needs size 2 or more together with terrain damage; everything else
        // gets the large one.
        if (this.size >= 2.0F && this.damagesTerrain)
        {
            this.world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D);
        }
        else
        {
            this.world.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D);
        }

        // With terrain damage off, the collected list is left untouched, and no particles, drops
        // or breaking occur.
        if (this.damagesTerrain)
        {
        	for (BlockPos blockPos : this.affectedBlockPositions)
            {
                // Read per position, so effects of earlier iterations are seen.
                IBlockState state = this.world.func_180495_p(blockPos);
                Block block = state.func_177230_c();

                if (spawnParticles)
                {
                    // Random point within the block; smoke starts there, and the other particle
                    // starts at the midpoint to the centre.
                    double particleX = (double)((float)blockPos.func_177958_n() + this.world.field_73012_v.nextFloat());
                    double particleY = (double)((float)blockPos.func_177956_o() + this.world.field_73012_v.nextFloat());
                    double particleZ = (double)((float)blockPos.func_177952_p() + this.world.field_73012_v.nextFloat());
                    double velocityX = particleX - this.x;
                    double velocityY = particleY - this.y;
                    double velocityZ = particleZ - this.z;
                    double distance = (double)MathHelper.func_76133_a(velocityX * velocityX + velocityY * velocityY + velocityZ * velocityZ);
                    velocityX = velocityX / distance;
                    velocityY = velocityY / distance;
                    velocityZ = velocityZ / distance;
                    // Speed drops with distance: size 4 at distance 4 gives 0.5 / 1.1 ≈ 0.45, then
                    // times a random 0.3 to 1.3.
                    double speed = 0.5D / (distance / (double)this.size + 0.1D);
                    speed = speed * (double)(this.world.field_73012_v.nextFloat() * this.world.field_73012_v.nextFloat() + 0.3F);
                    velocityX = velocityX * speed;
                    velocityY = velocityY * speed;
                    velocityZ = velocityZ * speed;
                    this.world.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (particleX + this.x * 1.0D) / 2.0D, (particleY + this.y * 1.0D) / 2.0D, (particleZ + this.z * 1.0D) / 2.0D, velocityX, velocityY, velocityZ);

                    this.world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX, particleY, particleZ, velocityX, velocityY, velocityZ);
                }

                // Only positions whose material is not field_151579_a get drops and the block's
                // exploded handling.
                if (state.func_185904_a() != Material.field_151579_a)
                {
                    if (this.dropsBlocks && block.func_149659_a(explosion))
                    {
                        // Chance is 10 / size², so size 5 gives 0.4, while sizes of about 3.16 or
                        // less reach 1 or more.
                        block.func_180653_a(this.world, blockPos, this.world.func_180495_p(blockPos), 1.0F / (this.size * this.size / 10), 0);
                    }

                    // Runs after the drop so the drop sees the block still in place.
                    block.onBlockExploded(this.world, blockPos, this.explosion);
                }
            }           
            
        }
    }

    /**
     * The live map is returned, not a copy.
     */
    public Map<EntityPlayer, Vec3d> getPlayerKnockbackMap()
    {
        return this.playerKnockbackMap;
    }

    /**
     * Returns either the entity that placed the explosive block, the entity that caused the explosion or null.
     */
    @Nullable
    public EntityLivingBase getExplosivePlacedBy()
    {
        if (this.exploder == null)
        {
            return null;
        }
        else if (this.exploder instanceof EntityTNTPrimed)
        {
            return ((EntityTNTPrimed)this.exploder).func_94083_c();
        }
        else
        {
            // Exploders that are neither primed TNT nor living give null.
            return this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null;
        }
    }

    public void clearAffectedBlockPositions()
    {
        // Empties the handle's list as well; done between the steps, it leaves doExplosionB with
        // nothing to break.
        this.affectedBlockPositions.clear();
    }

    public List<BlockPos> getAffectedBlockPositions()
    {
        // Live shared list; changes made before doExplosionB alter which blocks it breaks.
        return this.affectedBlockPositions;
    }

    public Vec3d getPosition()
    {
        return this.position;
    }
}
