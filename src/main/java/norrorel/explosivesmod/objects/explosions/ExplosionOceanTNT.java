/*
 * Simulates an explosion that breaks terrain above a level just under its center and fills the
 * crater below that level with a given block. doExplosionA casts rays from the center to collect
 * blocks, then damages and pushes nearby entities. doExplosionB plays effects and, for each
 * collected cell, either writes the ocean block or breaks the block. A vanilla Explosion built
 * alongside is passed to every block, entity and Forge call, and its affected-block list is the
 * list filled here, so doExplosionA must run before doExplosionB. Flags switch terrain damage,
 * drops, harm to non-players and harm to players independently.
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

public class ExplosionOceanTNT
{
    // The vanilla explosion's own list, so that detonate event handlers see and edit the blocks
    // this explosion destroys.
    private final List<BlockPos> affectedBlockPositions;
    /**
     * Filled in doExplosionA for each player who is pushed, holding the push before blast
     * protection is applied.
     */
    private final Map<EntityPlayer, Vec3d> playerKnockbackMap = Maps.newHashMap();
    private final Random random = new Random();
    private Explosion explosion;
    private final Entity exploder;
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final Vec3d position;
    private final float size;
    /**
     * Cells per edge of the cube whose surface cells give the ray directions. It must be at least
     * 2, since the direction formula divides by smoothness minus 1.
     */
    private final int smoothness;
    /**
     * Written into collected cells below the fill level; used only when terrain damage is on.
     */
    private final IBlockState oceanBlock;
    private final boolean damagesTerrain;
    private final boolean dropsBlocks;
    private final boolean hurtsEntities;
    private final boolean hurtsPlayers;

    public ExplosionOceanTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers, IBlockState oceanBlock)
    {
        this.exploder = exploder;
        // Fire is always off, and the terrain flag is mirrored so code reading the vanilla
        // explosion sees the same setting.
        this.explosion = new Explosion(world, exploder, x, y, z, size, false, damagesTerrain);
        this.affectedBlockPositions = this.explosion.func_180343_e();
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.position = new Vec3d(this.x, this.y, this.z);
        this.size = size;
        this.smoothness = smoothness;
        this.oceanBlock = oceanBlock;
        this.damagesTerrain = damagesTerrain;
        this.dropsBlocks = dropsBlocks;
        this.hurtsEntities = hurtsEntities;
        this.hurtsPlayers = hurtsPlayers;
    }

    public void doExplosionA()
    {
        // A set, so a block reached by several rays is added only once.
        Set<BlockPos> hashSetAffectedBlockPositions = Sets.<BlockPos>newHashSet();

        for (int xi = 0; xi < this.smoothness; ++xi)
        {
            for (int yi = 0; yi < this.smoothness; ++yi)
            {
                for (int zi = 0; zi < this.smoothness; ++zi)
                {
                    // Only cells on the cube's outer faces cast rays; smoothness 8 gives 8³ − 6³ =
                    // 296 rays.
                    if (xi == 0 || xi == this.smoothness - 1 || yi == 0 || yi == this.smoothness - 1 || zi == 0 || zi == this.smoothness - 1)
                    {
                        // Maps an index in 0..smoothness−1 onto −1..1. With smoothness 8, index 3
                        // gives 3/7 × 2 − 1 ≈ −0.143. One coordinate is ±1 on a face, so the
                        // length is never zero.
                        double dirX = (double)((float)xi / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double dirY = (double)((float)yi / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double dirZ = (double)((float)zi / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX = dirX / length;
                        dirY = dirY / length;
                        dirZ = dirZ / length;
                        // Each ray starts with 70% to 130% of size.
                        float strength = this.size * (0.7F + this.world.field_73012_v.nextFloat() * 0.6F);
                        double posX = this.x;
                        double posY = this.y;
                        double posZ = this.z;

                        // Each 0.3-block step costs 0.225 strength, plus (resistance + 0.3) × 0.3
                        // in non-air blocks. Strength 2 in open air lasts 9 steps, about 2.7
                        // blocks, and air cells are collected too.
                        for (; strength > 0.0F; strength -= 0.22500001F)
                        {
                            BlockPos blockPos = new BlockPos(posX, posY, posZ);
                            IBlockState blockstate = this.world.func_180495_p(blockPos);

                            if (blockstate.func_185904_a() != Material.field_151579_a)
                            {
                                // A non-null exploder may alter a block's resistance; without one,
                                // the block's Forge resistance is used.
                                float explosionResistance = exploder != null ? this.exploder.func_180428_a(this.explosion, this.world, blockPos, blockstate) : blockstate.func_177230_c().getExplosionResistance(this.world, blockPos, (Entity)null, this.explosion);
                                strength -= (explosionResistance + 0.3F) * 0.3F;
                            }

                            // The exploder may veto a single block even when strength remains.
                            if (strength > 0.0F && (exploder == null || this.exploder.func_174816_a(this.explosion, this.world, blockPos, blockstate, strength)))
                            {
                                hashSetAffectedBlockPositions.add(blockPos);
                            }

                            posX += dirX * 0.30000001192092896D;
                            posY += dirY * 0.30000001192092896D;
                            posZ += dirZ * 0.30000001192092896D;
                        }
                    }
                }
            }
        }

        // Appending to the vanilla list lets the Forge detonate event see and edit the blocks.
        this.affectedBlockPositions.addAll(hashSetAffectedBlockPositions);
        // Entities are reached out to twice the size.
        float damageRadius = this.size * 2.0F;
        int fromX = MathHelper.func_76128_c(this.x - (double)damageRadius - 1.0D);
        int toX = MathHelper.func_76128_c(this.x + (double)damageRadius + 1.0D);
        int fromY = MathHelper.func_76128_c(this.y - (double)damageRadius - 1.0D);
        int toY = MathHelper.func_76128_c(this.y + (double)damageRadius + 1.0D);
        int fromZ = MathHelper.func_76128_c(this.z - (double)damageRadius - 1.0D);
        int toZ = MathHelper.func_76128_c(this.z + (double)damageRadius + 1.0D);
        // The box is widened by one block and floored, and the exploder is left out of the list.
        List<Entity> list = this.world.func_72839_b(exploder, new AxisAlignedBB((double)fromX, (double)fromY, (double)fromZ, (double)toX, (double)toY, (double)toZ));
        // Handlers may drop entities or edit the block list before damage is dealt.
        net.minecraftforge.event.ForgeEventFactory.onExplosionDetonate(this.world, this.explosion, list, damageRadius);
        Vec3d vec3d = new Vec3d(this.x, this.y, this.z);

        for (int i = 0; i < list.size(); ++i)
        {
            Entity entity = list.get(i);

            // Entities immune to explosions are neither hurt nor pushed.
            if (!entity.func_180427_aV())
            {
                // Feet-based distance as a fraction of the radius; anything past 1 is skipped.
                double relativeDistance = entity.func_70011_f(this.x, this.y, this.z) / (double)damageRadius;

                if (relativeDistance <= 1.0D)
                {
                    double distanceX = entity.field_70165_t - this.x;
                    // The direction aims at eye height.
                    double distanceY = entity.field_70163_u + (double)entity.func_70047_e() - this.y;
                    double distanceZ = entity.field_70161_v - this.z;
                    double distanceFromCenter = (double)MathHelper.func_76133_a(distanceX * distanceX + distanceY * distanceY + distanceZ * distanceZ);

                    // An entity whose eye point is exactly on the center has no direction and is
                    // skipped.
                    if (distanceFromCenter != 0.0D)
                    {
                        distanceX = distanceX / distanceFromCenter;
                        distanceY = distanceY / distanceFromCenter;
                        distanceZ = distanceZ / distanceFromCenter;
                        // The visible share, from 0 to 1, of the entity's box as seen from the
                        // center; cover reduces both damage and push.
                        double blockDensity = (double)this.world.func_72842_a(vec3d, entity.func_174813_aQ());
                        double damage = (1.0D - relativeDistance) * blockDensity;

                        // Damage is (int)(((d² + d) / 2) × (2·size − 1) × radius + 1), with the 1
                        // added after the product. For size 10, radius 20 and d 0.5: 0.375 × 19 ×
                        // 20 + 1 = 143.5, so 143.
                        if((!(entity instanceof EntityPlayer) && this.hurtsEntities) || (entity instanceof EntityPlayer && this.hurtsPlayers))
                        entity.func_70097_a(DamageSource.func_94539_a(this.explosion), (int)(((damage * damage + damage) / 2.0D * (this.size * 2.0 - 1.0) * ((double)damageRadius) + 1.0D)));

                        // The push is applied even when the harm flags left the entity unhurt.
                        double blastDamageReduction = damage;
                        if (entity instanceof EntityLivingBase)
                        {
                            blastDamageReduction = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, damage);
                        }
                    
                        // The push equals the protection-reduced value, with no extra scaling.
                        entity.field_70159_w += distanceX * blastDamageReduction;
                        entity.field_70181_x += distanceY * blastDamageReduction;
                        entity.field_70179_y += distanceZ * blastDamageReduction;

                        if (entity instanceof EntityPlayer)
                        {
                            EntityPlayer entityplayer = (EntityPlayer)entity;

                            // Spectators and flying creative players are left out of the map,
                            // which stores the unreduced value.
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

    public void doExplosionB(boolean spawnParticles)
    {
        // Volume 4, with a pitch of 0.7 times 0.8 to 1.2.
        this.world.func_184148_a((EntityPlayer)null, this.x, this.y, this.z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.world.field_73012_v.nextFloat() - this.world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle needs size at least 2 and terrain damage; otherwise a large one is
        // shown.
        if (this.size >= 2.0F && this.damagesTerrain)
        {
            this.world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.world.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        // With terrain damage off, no block changes and no per-block particles appear.
        if (this.damagesTerrain)
        {
            for (BlockPos blockpos : this.affectedBlockPositions)
            {
                IBlockState iblockstate = this.world.func_180495_p(blockpos);
                Block block = iblockstate.func_177230_c();
                
                if (spawnParticles)
                {
                    // A random point in the block. Particle speed is 0.5 / (distance / size + 0.1)
                    // × (r1 × r2 + 0.3), so distance 2 and size 4 give a base of 0.833.
                    double x0 = (double)((float)blockpos.func_177958_n() + this.world.field_73012_v.nextFloat());
                    double y0 = (double)((float)blockpos.func_177956_o() + this.world.field_73012_v.nextFloat());
                    double z0 = (double)((float)blockpos.func_177952_p() + this.world.field_73012_v.nextFloat());
                    double x1 = x0 - this.x;
                    double y1 = y0 - this.y;
                    double z1 = z0 - this.z;
                    double distance0 = (double)MathHelper.func_76133_a(x1 * x1 + y1 * y1 + z1 * z1);
                    x1 = x1 / distance0;
                    y1 = y1 / distance0;
                    z1 = z1 / distance0;
                    double velocityScale = 0.5D / (distance0 / (double)this.size + 0.1D);
                    velocityScale = velocityScale * (double)(this.world.field_73012_v.nextFloat() * this.world.field_73012_v.nextFloat() + 0.3F);
                    x1 = x1 * velocityScale;
                    y1 = y1 * velocityScale;
                    z1 = z1 * velocityScale;
                    this.world.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (x0 + this.x) / 2.0D, (y0 + this.y) / 2.0D, (z0 + this.z) / 2.0D, x1, y1, z1, new int[0]);
                    this.world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x0, y0, z0, x1, y1, z1, new int[0]);
                }

                // The fill level is y − 1. For a center at y 64.5, cells at y 63 and below count
                // as under it. Air at or above the level is skipped entirely, but air under it is
                // kept, so empty space in the crater floor is filled too.
                if (iblockstate.func_185904_a() == Material.field_151579_a && !(blockpos.func_177956_o() < this.y - 1.0))
                {
                	continue;
                }
                else
                {
                	if (dropsBlocks && block.func_149659_a(explosion))
                	{
                      	// Drop chance is 10 / size², for example 0.1 at size 10.
                      	block.func_180653_a(this.world, blockpos, this.world.func_180495_p(blockpos), 1.0F / (this.size * this.size / 10F), 0);
                	}	
                }
               
            	// Blocks below the blast center are replaced with the ocean block
            	if (blockpos.func_177956_o() < this.y - 1.0D)
            	{
            	    // Cells under the fill level are overwritten directly, so onBlockExploded is
            	    // never called for them; only the drop roll above touches the old block.
            	    this.world.func_175656_a(blockpos, oceanBlock);
            	}
            	else block.onBlockExploded(this.world, blockpos, this.explosion);
            	
            }
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<EntityPlayer, Vec3d> getPlayerKnockbackMap()
    {
        return this.playerKnockbackMap;
    }

    /**
     * For primed TNT, returns its recorded placer. A living exploder is returned itself; any other
     * exploder, or none, gives null.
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
            return this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null;
        }
    }

    /**
     * Clears the list shared with the vanilla explosion, so a later doExplosionB changes no
     * blocks.
     */
    public void clearAffectedBlockPositions()
    {
        this.affectedBlockPositions.clear();
    }

    /**
     * The live shared list; edits change what doExplosionB acts on.
     */
    public List<BlockPos> getAffectedBlockPositions()
    {
        return this.affectedBlockPositions;
    }

    /**
     * Fixed in the constructor at the blast center.
     */
    public Vec3d getPosition()
    {
        return this.position;
    }
}
