/*
 * Creates every block of the mod once, as static constants built while this class initializes.
 * Each TNT block is made from a name string, an entity class and a config taken from
 * GhostsExplosives, so touching any field here first starts GhostsExplosives' initialization and
 * its config capture. The C4, landmine and ore blocks take a name and their own config type, while
 * BLOCK_URANIUM and BLOCK_NUCLEAR_WASTE take only a name. Other code, such as the creative-tab
 * icons in GhostsExplosives, references these fields directly.
 */
package norrorel.explosivesmod.init;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.objects.blocks.BlockTNTGhostsExplosives;
import norrorel.explosivesmod.objects.blocks.explosives.BlockC4;
import norrorel.explosivesmod.objects.blocks.explosives.BlockLandmine;
import norrorel.explosivesmod.objects.blocks.misc.BlockNuclearWaste;
import norrorel.explosivesmod.objects.blocks.misc.BlockOrePotassium;
import norrorel.explosivesmod.objects.blocks.misc.BlockOreSulfur;
import norrorel.explosivesmod.objects.blocks.misc.BlockOreUranium;
import norrorel.explosivesmod.objects.blocks.misc.BlockUranium;
import norrorel.explosivesmod.objects.blocks.tnt.BlockLeKoopaTNT;
import norrorel.explosivesmod.objects.blocks.tnt.BlockNuclearTNT;
import norrorel.explosivesmod.objects.blocks.tnt.BlockShelterTNT;
import norrorel.explosivesmod.objects.blocks.tnt.BlockTrollingTNT1;
import norrorel.explosivesmod.objects.blocks.tnt.BlockTrollingTNT2;
import norrorel.explosivesmod.objects.blocks.tnt.BlockTunnelingTNT;
import norrorel.explosivesmod.objects.entities.tnt.Entity50_50TNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityArrowSpiralTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityArrowTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityBouncyTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityCompactTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityDrillingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityDryingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityFertilizingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityFlamingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityFlatteningTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityFreezingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityHomingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityLavaOceanTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityLeKoopaTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityLightningTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityMiningTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityMultiplyingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityNuclearTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityOceanTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityPaintingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityShelterTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntitySpiralTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityStickyTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx10;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx100;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx1000;
import norrorel.explosivesmod.objects.entities.tnt.EntityTNTx1_2;
import norrorel.explosivesmod.objects.entities.tnt.EntityTrollingTNTMk1;
import norrorel.explosivesmod.objects.entities.tnt.EntityTrollingTNTMk2;
import norrorel.explosivesmod.objects.entities.tnt.EntityTrollingTNTMk3;
import norrorel.explosivesmod.objects.entities.tnt.EntityTunnelingTNT;
import norrorel.explosivesmod.objects.entities.tnt.EntityWingedTNT;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class BlockInit {
	
	/**
	 * Declared first because static fields are initialized in textual order: it is already a
	 * non-null list when the block constructors below run, whereas a field declared after them
	 * would still be null at that point.
	 */
	public static final List<Block> BLOCKS = new ArrayList<>();

	/**
	 * The constructor needs the entity Class object as well as the type argument because Java
	 * erases generics at runtime, so the type argument alone gives the block no way to name its
	 * entity type. The field's declared type is raw, so callers of TNT_X1_2 do not see that
	 * argument.
	 */
	public static final BlockTNTGhostsExplosives TNT_X1_2 = new BlockTNTGhostsExplosives<EntityTNTx1_2>("tnt_x1_2", EntityTNTx1_2.class, GhostsExplosives.CONFIG_TNT_X1_2);
	/**
	 * Also the icon of the TNT creative tab in GhostsExplosives, looked up only when that tab is
	 * drawn.
	 */
	public static final BlockTNTGhostsExplosives TNT_X10 = new BlockTNTGhostsExplosives<EntityTNTx10>("tnt_x10", EntityTNTx10.class, GhostsExplosives.CONFIG_TNT_X10);
	public static final BlockTNTGhostsExplosives TNT_X100 = new BlockTNTGhostsExplosives<EntityTNTx100>("tnt_x100", EntityTNTx100.class, GhostsExplosives.CONFIG_TNT_X100);
	public static final BlockTNTGhostsExplosives TNT_X1000 = new BlockTNTGhostsExplosives<EntityTNTx1000>("tnt_x1000", EntityTNTx1000.class, GhostsExplosives.CONFIG_TNT_X1000);
	/**
	 * The object is a BlockNuclearTNT but the field is typed as the base class, so overridden
	 * methods still dispatch to the subclass, while methods only the subclass declares need a
	 * cast.
	 */
	public static final BlockTNTGhostsExplosives TNT_NUCLEAR = new BlockNuclearTNT<EntityNuclearTNT>("tnt_nuclear", EntityNuclearTNT.class, GhostsExplosives.CONFIG_TNT_NUCLEAR);
	public static final BlockTNTGhostsExplosives TNT_COMPACT = new BlockTNTGhostsExplosives<EntityCompactTNT>("tnt_compact", EntityCompactTNT.class, GhostsExplosives.CONFIG_TNT_COMPACT);
	public static final BlockTNTGhostsExplosives TNT_MULTIPLYING = new BlockTNTGhostsExplosives<EntityMultiplyingTNT>("tnt_multiplying", EntityMultiplyingTNT.class, GhostsExplosives.CONFIG_TNT_MULTIPLYING);
	public static final BlockTNTGhostsExplosives TNT_SPIRAL = new BlockTNTGhostsExplosives<EntitySpiralTNT>("tnt_spiral", EntitySpiralTNT.class, GhostsExplosives.CONFIG_TNT_SPIRAL);
	public static final BlockTNTGhostsExplosives TNT_HOMING = new BlockTNTGhostsExplosives<EntityHomingTNT>("tnt_homing", EntityHomingTNT.class, GhostsExplosives.CONFIG_TNT_HOMING);
	public static final BlockTNTGhostsExplosives TNT_FLATTENING = new BlockTNTGhostsExplosives<EntityFlatteningTNT>("tnt_flattening", EntityFlatteningTNT.class, GhostsExplosives.CONFIG_TNT_FLATTENING);
	public static final BlockTNTGhostsExplosives TNT_DRILLING = new BlockTNTGhostsExplosives<EntityDrillingTNT>("tnt_drilling", EntityDrillingTNT.class, GhostsExplosives.CONFIG_TNT_DRILLING);
	/**
	 * TNT_TUNNELING and TNT_SHELTER follow the same pattern with their own subclasses, keeping the
	 * base constructor's argument order of name, entity class, config.
	 */
	public static final BlockTNTGhostsExplosives TNT_TUNNELING = new BlockTunnelingTNT<EntityTunnelingTNT>("tnt_tunneling", EntityTunnelingTNT.class, GhostsExplosives.CONFIG_TNT_TUNNELING);
	public static final BlockTNTGhostsExplosives TNT_MINING = new BlockTNTGhostsExplosives<EntityMiningTNT>("tnt_mining", EntityMiningTNT.class, GhostsExplosives.CONFIG_TNT_MINING);
	public static final BlockTNTGhostsExplosives TNT_SHELTER = new BlockShelterTNT<EntityShelterTNT>("tnt_shelter", EntityShelterTNT.class, GhostsExplosives.CONFIG_TNT_SHELTER);
	public static final BlockTNTGhostsExplosives TNT_FLAMING = new BlockTNTGhostsExplosives<EntityFlamingTNT>("tnt_flaming", EntityFlamingTNT.class, GhostsExplosives.CONFIG_TNT_FLAMING);
	public static final BlockTNTGhostsExplosives TNT_FREEZING = new BlockTNTGhostsExplosives<EntityFreezingTNT>("tnt_freezing", EntityFreezingTNT.class, GhostsExplosives.CONFIG_TNT_FREEZING);
	/**
	 * Nothing checks that the name, entity class and config on one line belong together; passing,
	 * for example, CONFIG_TNT_MINING here would compile and silently give this block another
	 * block's settings.
	 */
	public static final BlockTNTGhostsExplosives TNT_DRYING = new BlockTNTGhostsExplosives<EntityDryingTNT>("tnt_drying", EntityDryingTNT.class, GhostsExplosives.CONFIG_TNT_DRYING);
	public static final BlockTNTGhostsExplosives TNT_PAINTING = new BlockTNTGhostsExplosives<EntityPaintingTNT>("tnt_painting", EntityPaintingTNT.class, GhostsExplosives.CONFIG_TNT_PAINTING);
	public static final BlockTNTGhostsExplosives TNT_FERTILIZING = new BlockTNTGhostsExplosives<EntityFertilizingTNT>("tnt_fertilizing", EntityFertilizingTNT.class, GhostsExplosives.CONFIG_TNT_FERTILIZING);
	public static final BlockTNTGhostsExplosives TNT_OCEAN = new BlockTNTGhostsExplosives<EntityOceanTNT>("tnt_ocean", EntityOceanTNT.class, GhostsExplosives.CONFIG_TNT_OCEAN);
	public static final BlockTNTGhostsExplosives TNT_LAVA_OCEAN = new BlockTNTGhostsExplosives<EntityLavaOceanTNT>("tnt_lava_ocean", EntityLavaOceanTNT.class, GhostsExplosives.CONFIG_TNT_LAVA_OCEAN);
	public static final BlockTNTGhostsExplosives TNT_ARROW = new BlockTNTGhostsExplosives<EntityArrowTNT>("tnt_arrow", EntityArrowTNT.class, GhostsExplosives.CONFIG_TNT_ARROW);
	public static final BlockTNTGhostsExplosives TNT_ARROW_SPIRAL = new BlockTNTGhostsExplosives<EntityArrowSpiralTNT>("tnt_arrow_spiral", EntityArrowSpiralTNT.class, GhostsExplosives.CONFIG_TNT_ARROW_SPIRAL);
	public static final BlockTNTGhostsExplosives TNT_LIGHTNING = new BlockTNTGhostsExplosives<EntityLightningTNT>("tnt_lightning", EntityLightningTNT.class, GhostsExplosives.CONFIG_TNT_LIGHTNING);
	/**
	 * MK1 and MK2 share the BlockTrollingTNT1 class and differ only in name, entity class and
	 * config, while MK3 uses BlockTrollingTNT2.
	 */
	public static final BlockTNTGhostsExplosives TNT_TROLLING_MK1 = new BlockTrollingTNT1<EntityTrollingTNTMk1>("tnt_trolling_mk1", EntityTrollingTNTMk1.class, GhostsExplosives.CONFIG_TNT_TROLLING_MK1);
	public static final BlockTNTGhostsExplosives TNT_TROLLING_MK2 = new BlockTrollingTNT1<EntityTrollingTNTMk2>("tnt_trolling_mk2", EntityTrollingTNTMk2.class, GhostsExplosives.CONFIG_TNT_TROLLING_MK2);
	public static final BlockTNTGhostsExplosives TNT_TROLLING_MK3 = new BlockTrollingTNT2<EntityTrollingTNTMk3>("tnt_trolling_mk3", EntityTrollingTNTMk3.class, GhostsExplosives.CONFIG_TNT_TROLLING_MK3);
	/**
	 * Names are plain strings and every one in this class is distinct, so a new block needs a name
	 * that no other field here uses.
	 */
	public static final BlockTNTGhostsExplosives TNT_50_50 = new BlockTNTGhostsExplosives<Entity50_50TNT>("tnt_50_50", Entity50_50TNT.class, GhostsExplosives.CONFIG_TNT_50_50);
	public static final BlockTNTGhostsExplosives TNT_STICKY = new BlockTNTGhostsExplosives<EntityStickyTNT>("tnt_sticky", EntityStickyTNT.class, GhostsExplosives.CONFIG_TNT_STICKY);
	public static final BlockTNTGhostsExplosives TNT_BOUNCY = new BlockTNTGhostsExplosives<EntityBouncyTNT>("tnt_bouncy", EntityBouncyTNT.class, GhostsExplosives.CONFIG_TNT_BOUNCY);
	public static final BlockTNTGhostsExplosives TNT_WINGED = new BlockTNTGhostsExplosives<EntityWingedTNT>("tnt_winged", EntityWingedTNT.class, GhostsExplosives.CONFIG_TNT_WINGED);
	/**
	 * Ends the TNT list; a new TNT block added here needs its own CONFIG_ field in
	 * GhostsExplosives, read the same way during this class's initialization.
	 */
	public static final BlockTNTGhostsExplosives TNT_LEKOOPA = new BlockLeKoopaTNT<EntityLeKoopaTNT>("tnt_lekoopa", EntityLeKoopaTNT.class, GhostsExplosives.CONFIG_TNT_LEKOOPA);
	
	/**
	 * C4 and the landmine are not generic and take no entity class, only a name and a config of
	 * their own type, ConfigBlockC4 or ConfigBlockLandmine.
	 */
	public static final BlockC4 EXPLOSIVE_C4 = new BlockC4("explosive_c4", GhostsExplosives.CONFIG_EXPLOSIVE_C4);
	public static final BlockLandmine EXPLOSIVE_LANDMINE = new BlockLandmine("explosive_landmine", GhostsExplosives.CONFIG_EXPLOSIVE_LANDMINE);
	
	/**
	 * Each ore gets its own ConfigBlockOre field from GhostsExplosives, so the three ores can be
	 * configured separately even though they share one config type.
	 */
	public static final BlockOreSulfur ORE_SULFUR = new BlockOreSulfur("ore_sulfur", GhostsExplosives.CONFIG_ORE_SULFUR);
	public static final BlockOrePotassium ORE_POTASSIUM = new BlockOrePotassium("ore_potassium", GhostsExplosives.CONFIG_ORE_POTASSIUM);
	public static final BlockOreUranium ORE_URANIUM = new BlockOreUranium("ore_uranium", GhostsExplosives.CONFIG_ORE_URANIUM);
	
	/**
	 * These two take no config at all and are typed as plain Block; BLOCK_URANIUM is also the icon
	 * of the blocks creative tab in GhostsExplosives.
	 */
	public static final Block BLOCK_URANIUM = new BlockUranium("block_uranium");
	public static final Block BLOCK_NUCLEAR_WASTE = new BlockNuclearWaste("block_nuclear_waste");
}
