/*
 * Runs a configurable explosion in two calls. doExplosionA casts rays from the centre to pick the
 * blocks they reach, then damages and pushes nearby entities. doExplosionB plays sound and
 * particles, drops and breaks the picked blocks, and may set fire. A vanilla Explosion built in
 * the constructor is the shared handle: its own position list holds the picked blocks, and it is
 * passed to the Forge detonate event, the damage source and each block and resistance query.
 * doExplosionA must run before doExplosionB, since B only walks the list that A fills.
 */
package norrorel.explosivesmod.objects.explosions;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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

public class ExplosionGhostsExplosives
{
    // The vanilla explosion's own list, so that detonate event handlers see and edit the blocks
    // this explosion destroys.
    private final List<BlockPos> affectedBlockPositions;
    /**
     * Filled by doExplosionA with one push vector per qualifying player, keyed by player so a
     * repeat overwrites. Nothing here clears it, so it keeps growing if doExplosionA runs more
     * than once.
     */
    private final Map<EntityPlayer, Vec3d> playerKnockbackMap = Maps.newHashMap();
    /**
     * Used only for the fire roll in doExplosionB; ray strength, sound and particle rolls draw on
     * the world's own random field instead.
     */
    private final Random random = new Random();
    /**
     * Handle passed to the event, damage source and block queries. Its fire and terrain flags come
     * from the same arguments, but this class reads its own fields to decide those effects.
     */
    private Explosion explosion;
    private final Entity exploder;
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final Vec3d position;
    private final float size;
    /**
     * Points per cube edge for the ray grid; the number of rays follows from it in doExplosionA.
     */
    private final int smoothness;
    private final boolean causesFire;
    private final boolean damagesTerrain;
    /**
     * Only read inside the terrain loop of doExplosionB, so drops also need damagesTerrain.
     */
    private final boolean dropsBlocks;
    /**
     * hurtsEntities covers every non-player entity and hurtsPlayers covers players. Both only gate
     * damage, so entities are still pushed when they are false.
     */
    private final boolean hurtsEntities;
    private final boolean hurtsPlayers;

    public ExplosionGhostsExplosives(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean causesFire, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers)
    {
        this.exploder = exploder;
        this.explosion = new Explosion(world, exploder, x, y, z, size, causesFire, damagesTerrain);
        // Keeps the handle's list rather than a new one, so whatever is added here is exactly what
        // the handle and event listeners hold.
        this.affectedBlockPositions = this.explosion.func_180343_e();
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.position = new Vec3d(this.x, this.y, this.z);
        this.size = size;
        this.smoothness = smoothness;
        this.causesFire = causesFire;
        this.damagesTerrain = damagesTerrain;
        this.dropsBlocks = dropsBlocks;
        this.hurtsEntities = hurtsEntities;
        this.hurtsPlayers = hurtsPlayers;
    }

    /**
     * Does the first part of the explosion (collect affected blocks, hurt and push entities)
     */
    public void doExplosionA()
    {
        // Gathers positions from all rays, so a block hit by several rays is added once per call.
        // A second call appends again, because the shared list is not cleared here.
        Set<BlockPos> set = Sets.<BlockPos>newHashSet();

        // Cast rays from the center through every point on the surface of a smoothness^3 cube
        for (int j = 0; j < this.smoothness; ++j)
        {
            for (int k = 0; k < this.smoothness; ++k)
            {
                for (int l = 0; l < this.smoothness; ++l)
                {
                    // Only grid points on the cube's faces start a ray. With smoothness 16 that is
                    // 16³ − 14³ = 1352 rays out of 4096 points.
                    if (j == 0 || j == this.smoothness - 1 || k == 0 || k == this.smoothness - 1 || l == 0 || l == this.smoothness - 1)
                    {
                        // Maps an index 0..smoothness-1 onto -1..1; for example j = 0 gives -1 and
                        // j = 15 of 16 gives 1. The three values are then scaled to unit length.
                        double dirX = (double)((float)j / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double dirY = (double)((float)k / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double dirZ = (double)((float)l / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX = dirX / length;
                        dirY = dirY / length;
                        dirZ = dirZ / length;
                        // Each ray starts with 0.7 to 1.3 times size, so size 4 gives 2.8 to 5.2.
                        float intensity = this.size * (0.7F + this.world.field_73012_v.nextFloat() * 0.6F);
                        double posX = this.x;
                        double posY = this.y;
                        double posZ = this.z;

                        // Each step costs 0.225 and moves 0.3 blocks. With intensity 4.0 through
                        // open space the loop runs 18 steps, the last at 17 × 0.3 = 5.1 blocks
                        // from the centre.
                        for (; intensity > 0.0F; intensity -= 0.22500001F)
                        {
                            BlockPos blockPos = new BlockPos(posX, posY, posZ);
                            IBlockState state = this.world.func_180495_p(blockPos);                            

                            // A block of resistance 0 takes an extra (0 + 0.3) × 0.3 = 0.09, and
                            // higher resistance stops the ray sooner.
                            if (state.func_185904_a() != Material.field_151579_a)
                            {
                                // When there is an exploder it is asked for the resistance, so it
                                // can replace the block's own value; without one the block answers
                                // directly.
                                float explosionResistance = this.exploder != null ? this.exploder.func_180428_a(this.explosion, this.world, blockPos, state) : state.func_177230_c().getExplosionResistance(world, blockPos, (Entity)null, explosion);
                                intensity -= (explosionResistance + 0.3F) * 0.3F;
                            }

                            // A block is picked only while strength stays positive after its own
                            // cost, and an exploder, if present, can veto it. Positions whose
                            // material is field_151579_a are added too: doExplosionB skips them
                            // for breaking but checks them for fire.
                            if (intensity > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.explosion, this.world, blockPos, state, intensity)))
                            {
                                set.add(blockPos);
                            }

                            // Advances 0.3 along the unit direction. Two steps can land in the
                            // same block, and the set absorbs the repeat.
                            posX += dirX * 0.30000001192092896D;
                            posY += dirY * 0.30000001192092896D;
                            posZ += dirZ * 0.30000001192092896D;
                        }
                    }
                }
            }
        }

        // Positions go in in hash-set order, not in ray order.
        this.affectedBlockPositions.addAll(set);
        // Entities count out to twice the size, e.g. 8 blocks for size 4. Each bound of the query
        // box is widened by one more block and then floored.
        float damageRadius = this.size * 2.0F;
        int fromX = MathHelper.func_76128_c(this.x - (double)damageRadius - 1.0D);
        int toX = MathHelper.func_76128_c(this.x + (double)damageRadius + 1.0D);
        int fromY = MathHelper.func_76128_c(this.y - (double)damageRadius - 1.0D);
        int toY = MathHelper.func_76128_c(this.y + (double)damageRadius + 1.0D);
        int fromZ = MathHelper.func_76128_c(this.z - (double)damageRadius - 1.0D);
        int toZ = MathHelper.func_76128_c(this.z + (double)damageRadius + 1.0D);
        // The exploder itself is left out of the query.
        List<Entity> entitiesInExplosionRadius = this.world.func_72839_b(this.exploder, new AxisAlignedBB((double)fromX, (double)fromY, (double)fromZ, (double)toX, (double)toY, (double)toZ));
        // Fired after the block list is filled and before any entity is touched. Listeners that
        // edit either list therefore change who is hit below and what doExplosionB breaks.
        ForgeEventFactory.onExplosionDetonate(this.world, explosion, entitiesInExplosionRadius, damageRadius);

        for (int i = 0; i < entitiesInExplosionRadius.size(); ++i)
        {
            Entity entity = entitiesInExplosionRadius.get(i);

            // Entities for which func_180427_aV() is true are neither hurt nor pushed.
            if (!entity.func_180427_aV())
            {
                // A ratio of 1 or less means inside the damage sphere. The box corners can hold
                // entities beyond it, and this test drops them.
                double distanceFromCenterRelativeToRadius = entity.func_70011_f(this.x, this.y, this.z) / (double)damageRadius;

                if (distanceFromCenterRelativeToRadius <= 1.0D)
                {
                    double distanceX = entity.field_70165_t - this.x;
                    // The direction aims at the entity's y plus func_70047_e(), so it can differ
                    // from the point used for the range ratio above.
                    double distanceY = entity.field_70163_u + (double)entity.func_70047_e() - this.y;
                    double distanceZ = entity.field_70161_v - this.z;
                    double distanceFromCenter = (double)MathHelper.func_76133_a(distanceX * distanceX + distanceY * distanceY + distanceZ * distanceZ);

                    // An entity exactly at that point has no direction and is skipped entirely,
                    // taking neither damage nor push.
                    if (distanceFromCenter != 0.0D)
                    {
                        distanceX = distanceX / distanceFromCenter;
                        distanceY = distanceY / distanceFromCenter;
                        distanceZ = distanceZ / distanceFromCenter;
                        double blockDensityAtPosition = (double)this.world.func_72842_a(this.position, entity.func_174813_aQ());
                        // Falls linearly from 1 at the centre to 0 at the edge, then is scaled by
                        // blockDensityAtPosition; half the radius out with density 1 gives 0.5.
                        double damage = (1.0D - distanceFromCenterRelativeToRadius) * blockDensityAtPosition;                        

                        if ((!(entity instanceof EntityPlayer) && this.hurtsEntities) || (entity instanceof EntityPlayer && this.hurtsPlayers))
                        {
                            // Worked example: size 4, radius 8 and damage 0.5 give (0.25 + 0.5) /
                            // 2 × 7 × 8 + 1 = 22. For size 0.5 or more, any entity in range takes
                            // at least 1.
                            entity.func_70097_a(DamageSource.func_94539_a(this.explosion), (int)((damage * damage + damage) / 2.0D * (this.size * 2.0D - 1.0D) * (double)damageRadius + 1.0D));
                        }                        
                        
                        // Push strength starts as the raw damage value. For living entities it is
                        // replaced by the result of EnchantmentProtection.func_92092_a, while
                        // other entities keep the full value.
                        double blastDamageReduction = damage;

                        if (entity instanceof EntityLivingBase)
                        {
                            blastDamageReduction = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, damage);
                        }

                        // The push is added to the velocity whether or not damage was applied.
                        entity.field_70159_w += distanceX * blastDamageReduction;
                        entity.field_70181_x += distanceY * blastDamageReduction;
                        entity.field_70179_y += distanceZ * blastDamageReduction;

                        if (entity instanceof EntityPlayer)
                        {
                            EntityPlayer entityplayer = (EntityPlayer)entity;

                            // Only players passing these checks are recorded. The stored vector
                            // uses the unreduced damage, so it can differ from the push just
                            // applied.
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
     * Does the second part of the explosion (sound, particles, block destruction, drop spawn, fire)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Pitch is (1 + (a − b) × 0.2) × 0.7 with a and b in [0, 1), so it lies between 0.56 and
        // 0.84.
        this.world.func_184148_a((EntityPlayer)null, this.x, this.y, this.z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.world.field_73012_v.nextFloat() - this.world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle needs both size 2 or more and terrain damage; otherwise one large
        // particle is shown.
        if (this.size >= 2.0F && this.damagesTerrain)
        {
            this.world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D);
        }
        else
        {
            this.world.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D);
        }

        // Without terrain damage no block gets particles, drops or breaking, but the list stays as
        // it is, so the fire pass below still walks it.
        if (this.damagesTerrain)
        {
        	for (BlockPos blockPos : this.affectedBlockPositions)
            {
                // State is read fresh for each position, so changes made by earlier positions in
                // this loop are seen.
                IBlockState state = this.world.func_180495_p(blockPos);
                Block block = state.func_177230_c();

                if (spawnParticles)
                {
                    // A random point inside the block. Smoke spawns there, and the other particle
                    // spawns halfway between that point and the centre.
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
                    // Nearer blocks throw faster particles: size 4 at distance 2 gives 0.5 / 0.6 ≈
                    // 0.83, then times a factor from 0.3 up to 1.3.
                    double speed = 0.5D / (distance / (double)this.size + 0.1D);
                    speed = speed * (double)(this.world.field_73012_v.nextFloat() * this.world.field_73012_v.nextFloat() + 0.3F);
                    velocityX = velocityX * speed;
                    velocityY = velocityY * speed;
                    velocityZ = velocityZ * speed;
                    this.world.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (particleX + this.x * 1.0D) / 2.0D, (particleY + this.y * 1.0D) / 2.0D, (particleZ + this.z * 1.0D) / 2.0D, velocityX, velocityY, velocityZ);

                    this.world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, particleX, particleY, particleZ, velocityX, velocityY, velocityZ);
                }

                // Positions of material field_151579_a are neither dropped nor passed to the
                // block.
                if (state.func_185904_a() != Material.field_151579_a)
                {
                    if (this.dropsBlocks && block.func_149659_a(explosion))
                    {
                        // Drop chance is 10 / size², so size 4 gives 0.625, and sizes up to about
                        // 3.16 give 1 or more. The state is read again here rather than reusing
                        // state.
                        block.func_180653_a(this.world, blockPos, this.world.func_180495_p(blockPos), 1.0F / (this.size * this.size / 10), 0);
                    }

                    // Comes after the drop, so the drop is computed from the block still in place.
                    block.onBlockExploded(this.world, blockPos, this.explosion);
                }
            }           
            
        }

        // Runs after the terrain pass, so positions just broken can now match field_151579_a. A
        // position burns only if the block beneath passes func_185913_b and a 1-in-2 roll from
        // this.random succeeds.
        if (this.causesFire)
        {
            for (BlockPos blockPos : this.affectedBlockPositions)
            {
                if (this.world.func_180495_p(blockPos).func_185904_a() == Material.field_151579_a && this.world.func_180495_p(blockPos.func_177977_b()).func_185913_b() && this.random.nextInt(2) == 0)
                {
                    this.world.func_175656_a(blockPos, Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    /**
     * Returns the live map rather than a copy, so callers see and can change its entries.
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
            // Any other kind of exploder, such as a non-living entity, gives null.
            return this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null;
        }
    }

    public void clearAffectedBlockPositions()
    {
        // Clears the handle's list too; called between the two steps, it leaves doExplosionB with
        // no blocks to break or ignite.
        this.affectedBlockPositions.clear();
    }

    public List<BlockPos> getAffectedBlockPositions()
    {
        // The live shared list, so edits made before doExplosionB change which blocks it
        // processes.
        return this.affectedBlockPositions;
    }

    public Vec3d getPosition()
    {
        return this.position;
    }
}
