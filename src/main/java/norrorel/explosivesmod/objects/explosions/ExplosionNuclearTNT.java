/*
 * Simulates a large explosion in two phases that follow the vanilla explosion flow. doExplosionA
 * casts rays from the center to collect the blocks that will break, then damages, irradiates and
 * pushes nearby entities. doExplosionB plays the sound and particles, breaks the collected blocks
 * and may scatter nuclear waste on the ground left behind. A vanilla Explosion built alongside is
 * passed to every block, entity and Forge call, and its affected-block list is the list this class
 * fills, so doExplosionA must run before doExplosionB. Constructor flags switch terrain damage,
 * drops, harm to non-players, harm to players, radiation and waste on or off independently.
 */
package norrorel.explosivesmod.objects.explosions;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.PotionInit;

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
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ExplosionNuclearTNT
{
    // The vanilla explosion's own list, so that detonate event handlers see and edit the blocks
    // this explosion destroys.
    private final List<BlockPos> affectedBlockPositions;
    /**
     * Filled in doExplosionA for each player who is pushed. The vector stored is the push before
     * blast protection is applied.
     */
    private final Map<EntityPlayer, Vec3d> playerKnockbackMap = Maps.newHashMap();
    /**
     * Used only for the one-in-two roll that places nuclear waste; all other random draws come
     * from the world's generator.
     */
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
     * 2, because the direction formula divides by smoothness minus 1.
     */
    private final int smoothness;
    private final boolean damagesTerrain;
    private final boolean dropsBlocks;
    private final boolean hurtsEntities;
    private final boolean hurtsPlayers;
    private final boolean inflictsRadiation;
    private final boolean nuclearWaste;

    public ExplosionNuclearTNT(World world, Entity exploder, double x, double y, double z, float size, int smoothness, boolean damagesTerrain, boolean dropsBlocks, boolean hurtsEntities, boolean hurtsPlayers, boolean inflictsRadiation, boolean nuclearWaste)
    {
        this.exploder = exploder;
        // Fire is always off. The terrain flag is passed on so that code reading the vanilla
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
        this.damagesTerrain = damagesTerrain;
        this.dropsBlocks = dropsBlocks;
        this.hurtsEntities = hurtsEntities;
        this.hurtsPlayers = hurtsPlayers;
        this.inflictsRadiation = inflictsRadiation;
        this.nuclearWaste = nuclearWaste;
    }
 
    public void doExplosionA()
    {
        // A set, so a block hit by several rays is listed only once before it is appended to the
        // shared list.
        Set<BlockPos> hashSetAffectedBlockPositions = Sets.<BlockPos>newHashSet();

        for (int xi = 0; xi < this.smoothness; ++xi)
        {
            for (int yi = 0; yi < this.smoothness; ++yi)
            {
                for (int zi = 0; zi < this.smoothness; ++zi)
                {
                    // Only cells on the cube's outer faces cast rays, so the rays spread over
                    // every direction; smoothness 16 gives 16³ − 14³ = 1352 rays.
                    if (xi == 0 || xi == this.smoothness - 1 || yi == 0 || yi == this.smoothness - 1 || zi == 0 || zi == this.smoothness - 1)
                    {
                        // Maps an index in 0..smoothness−1 onto −1..1; with smoothness 16, index 0
                        // gives −1 and index 15 gives 1. On a face one coordinate is always ±1, so
                        // the length below is never zero.
                        double dirX = (double)((float)xi / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double dirY = (double)((float)yi / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double dirZ = (double)((float)zi / ((float)this.smoothness - 1.0F) * 2.0F - 1.0F);
                        double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX = dirX / length;
                        dirY = dirY / length;
                        dirZ = dirZ / length;
                        // Each ray starts with 70% to 130% of size, which makes the crater edge
                        // ragged.
                        float strength = this.size * (0.7F + this.world.field_73012_v.nextFloat() * 0.6F);
                        double posX = this.x;
                        double posY = this.y;
                        double posZ = this.z;

                        // A ray moves 0.3 blocks per step and loses 0.225 strength each step, plus
                        // (resistance + 0.3) × 0.3 in any non-air block. For example, strength 4
                        // in open air lasts 18 steps, about 5.4 blocks. Air cells are collected
                        // too.
                        for (; strength > 0.0F; strength -= 0.22500001F)
                        {
                            BlockPos blockPos = new BlockPos(posX, posY, posZ);
                            IBlockState blockstate = this.world.func_180495_p(blockPos);

                            if (blockstate.func_185904_a() != Material.field_151579_a)
                            {
                                // A non-null exploder may change the resistance a block offers;
                                // without one, the block's own Forge resistance is used.
                                float explosionResistance = exploder != null ? this.exploder.func_180428_a(this.explosion, this.world, blockPos, blockstate) : blockstate.func_177230_c().getExplosionResistance(this.world, blockPos, (Entity)null, this.explosion);
                                strength -= (explosionResistance + 0.3F) * 0.3F;
                            }

                            // The exploder can veto breaking a single block even when the ray
                            // still has strength left.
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

        // Appending to the vanilla list lets the Forge detonate event below see and edit which
        // blocks will break.
        this.affectedBlockPositions.addAll(hashSetAffectedBlockPositions);
        // Entities are reached out to twice the size, so size 10 reaches 20 blocks.
        float damageRadius = this.size * 2.0F;
        int fromX = MathHelper.func_76128_c(this.x - (double)damageRadius - 1.0D);
        int toX = MathHelper.func_76128_c(this.x + (double)damageRadius + 1.0D);
        int fromY = MathHelper.func_76128_c(this.y - (double)damageRadius - 1.0D);
        int toY = MathHelper.func_76128_c(this.y + (double)damageRadius + 1.0D);
        int fromZ = MathHelper.func_76128_c(this.z - (double)damageRadius - 1.0D);
        int toZ = MathHelper.func_76128_c(this.z + (double)damageRadius + 1.0D);
        // The box is widened by one block and floored. The exploder itself is left out of the
        // list.
        List<Entity> list = this.world.func_72839_b(exploder, new AxisAlignedBB((double)fromX, (double)fromY, (double)fromZ, (double)toX, (double)toY, (double)toZ));
        // Handlers may remove entities from the list, or edit the block list, before any damage is
        // dealt.
        net.minecraftforge.event.ForgeEventFactory.onExplosionDetonate(this.world, this.explosion, list, damageRadius);
        Vec3d vec3d = new Vec3d(this.x, this.y, this.z);

        for (int i = 0; i < list.size(); ++i)
        {
            Entity entity = list.get(i);

            // Entities immune to explosions get no damage, no radiation and no push.
            if (!entity.func_180427_aV())
            {
                // Measured from the entity's feet: 0 at the center and 1 at the edge of the
                // radius. Anything past 1 is skipped, so the corners of the box add no targets.
                double relativeDistance = entity.func_70011_f(this.x, this.y, this.z) / (double)damageRadius;

                if (relativeDistance <= 1.0D)
                {
                    double distanceX = entity.field_70165_t - this.x;
                    // The push direction is aimed at eye height, unlike the feet-based distance
                    // above.
                    double distanceY = entity.field_70163_u + (double)entity.func_70047_e() - this.y;
                    double distanceZ = entity.field_70161_v - this.z;
                    double distanceFromCenter = (double)MathHelper.func_76133_a(distanceX * distanceX + distanceY * distanceY + distanceZ * distanceZ);

                    // An entity whose eye point sits exactly on the center is skipped, because its
                    // direction cannot be normalised.
                    if (distanceFromCenter != 0.0D)
                    {
                        distanceX = distanceX / distanceFromCenter;
                        distanceY = distanceY / distanceFromCenter;
                        distanceZ = distanceZ / distanceFromCenter;
                        // The share, from 0 to 1, of the entity's box that the center can see, so
                        // walls in between cut both damage and push. An entity halfway out with a
                        // clear view gets a damage factor of 0.5.
                        double blockDensity = (double)this.world.func_72842_a(vec3d, entity.func_174813_aQ());
                        double damage = (1.0D - relativeDistance) * blockDensity;

                        // Amplifier 2 for 1200 ticks (60 seconds) reaches every living entity in
                        // range. This holds even for one fully behind cover, and even when both
                        // harm flags are off.
                        if(this.inflictsRadiation)
                        {
                        	if(entity instanceof EntityLivingBase)
                        	{
                        		EntityLivingBase living = (EntityLivingBase) entity;
                        		living.func_70690_d(new PotionEffect(PotionInit.POTION_RADIATION_POISONING, 1200, 2)); 
                        	}
                        }
                        
                        // Damage is ((d² + d) / 2) × (4·size − 1) × (radius + 1) × 2, truncated to
                        // int. For size 10, radius 20 and d 0.5 this is 0.375 × 39 × 21 × 2 =
                        // 614.25, so 614.
                        if((!(entity instanceof EntityPlayer) && this.hurtsEntities) || (entity instanceof EntityPlayer && this.hurtsPlayers))
                        entity.func_70097_a(DamageSource.func_94539_a(this.explosion), (int)(((damage * damage + damage) / 2.0D * (this.size * 4.0 - 1.0) * ((double)damageRadius + 1.0D) * 2.0D)));

                        // The push below uses the value reduced by blast protection, and it is
                        // applied whether or not the harm flags let the entity be hurt.
                        double blastDamageReduction = damage;
                        if (entity instanceof EntityLivingBase)
                        {
                            blastDamageReduction = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, damage);
                        }
                    
                        // The push is doubled here.
                        entity.field_70159_w += distanceX * blastDamageReduction * 2.0D;
                        entity.field_70181_x += distanceY * blastDamageReduction * 2.0D;
                        entity.field_70179_y += distanceZ * blastDamageReduction * 2.0D;

                        if (entity instanceof EntityPlayer)
                        {
                            EntityPlayer entityplayer = (EntityPlayer)entity;

                            // Spectators and flying creative players are left out of the map. The
                            // stored vector uses the unreduced value and no doubling, so it can
                            // differ from the velocity just added.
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
        // Volume 4, with a pitch of 0.7 times a random factor between 0.8 and 1.2.
        this.world.func_184148_a((EntityPlayer)null, this.x, this.y, this.z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.world.field_73012_v.nextFloat() - this.world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The huge particle appears only when size is at least 2 and terrain is damaged; otherwise
        // a single large one is shown.
        if (this.size >= 2.0F && this.damagesTerrain)
        {
            this.world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.world.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D, new int[0]);
        }

        // With terrain damage off, nothing breaks and no per-block particles appear, but the block
        // list stays filled for the waste pass.
        if (this.damagesTerrain)
        {
            for (BlockPos blockpos : this.affectedBlockPositions)
            {
                IBlockState iblockstate = this.world.func_180495_p(blockpos);
                Block block = iblockstate.func_177230_c();
                
                if (spawnParticles)
                {
                    // A random point inside the block. Particle speed falls with distance: 0.5 /
                    // (distance / size + 0.1) × (r1 × r2 + 0.3). For distance 2 and size 4 the
                    // base is 0.833 before the random factor.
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
                    // The puff is placed halfway between the point and the center; the smoke sits
                    // at the point itself.
                    this.world.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (x0 + this.x) / 2.0D, (y0 + this.y) / 2.0D, (z0 + this.z) / 2.0D, x1, y1, z1, new int[0]);
                    this.world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x0, y0, z0, x1, y1, z1, new int[0]);
                }

                // Air cells collected by the rays are skipped for breaking.
                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    if (dropsBlocks && block.func_149659_a(explosion))
                    {
                        // Drop chance is 10 / size², so size 10 gives 0.1, and at size 3 or below
                        // it exceeds 1.
                        block.func_180653_a(this.world, blockpos, this.world.func_180495_p(blockpos), 1.0F / (this.size * this.size / 10F), 0);
                    }

                    // Forge's hook, which by default removes the block and lets it react to the
                    // blast.
                    block.onBlockExploded(this.world, blockpos, this.explosion);
                }
            }
        }
        
        
        // Runs after the breaking pass, so cells just cleared read as air. It also runs when
        // terrain damage is off, and then only cells that were already air qualify.
        if(this.nuclearWaste)
        {
            for (BlockPos blockpos : this.affectedBlockPositions)
            {
            	// A cell qualifies when it is air and the block below has solid material; each
            	// qualifying cell then has a 1 in 2 chance.
            	if ((this.world.func_180495_p(blockpos).func_185904_a() == Material.field_151579_a) && (this.world.func_180495_p(blockpos.func_177977_b()).func_185913_b()))
                {
                    if (this.random.nextInt(2) == 0)
                    {
                        this.world.func_175656_a(blockpos, BlockInit.BLOCK_NUCLEAR_WASTE.func_176223_P());
                    }
                }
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
     * For primed TNT, returns the entity recorded as its placer. A living exploder is returned as
     * it is; any other exploder, or none, gives null.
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
     * Clears the list shared with the vanilla explosion, so a later doExplosionB breaks nothing
     * and places no waste.
     */
    public void clearAffectedBlockPositions()
    {
        this.affectedBlockPositions.clear();
    }

    /**
     * The live shared list; changes made through it change what doExplosionB acts on.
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
