/*
 * Copies each entry of GhostsExplosivesConfig into its matching static CONFIG_ field of
 * GhostsExplosives, then passes that same object to the block or item that reads it, and last
 * walks the loaded worlds to update placed landmines. The three stages run in that order within
 * one call. Every block and item named here in BlockInit and ItemInit must be constructed before
 * this runs, or the call fails on the first null one.
 */
package norrorel.explosivesmod.util.handlers;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.objects.blocks.tileentities.TileEntityLandmine;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/**
 * Reads the synced config values into the mod's config fields, then hands them to the blocks,
 * the detonator and the landmines already placed, so newly lit explosives use them.
 */
public class ConfigHandler {

	/**
	 * Can run more than once: each run replaces the static fields and the blocks' config
	 * references outright, with nothing merged from the values they held before.
	 */
	public static void loadConfig() {
		// Each getConfig result is stored before any block is touched, so the second stage hands
		// out the stored field instead of calling getConfig again, and the field and the block end
		// up holding one object.
		GhostsExplosives.CONFIG_TNT_X1_2 = GhostsExplosivesConfig.tnt_x1_2.getConfig();
		GhostsExplosives.CONFIG_TNT_X10 = GhostsExplosivesConfig.tnt_x10.getConfig();
		GhostsExplosives.CONFIG_TNT_X100 = GhostsExplosivesConfig.tnt_x100.getConfig();
		GhostsExplosives.CONFIG_TNT_X1000 = GhostsExplosivesConfig.tnt_x1000.getConfig();
		GhostsExplosives.CONFIG_TNT_NUCLEAR = GhostsExplosivesConfig.tnt_nuclear.getConfig();
		GhostsExplosives.CONFIG_TNT_COMPACT = GhostsExplosivesConfig.tnt_compact.getConfig();
		GhostsExplosives.CONFIG_TNT_MULTIPLYING = GhostsExplosivesConfig.tnt_multiplying.getConfig();
		GhostsExplosives.CONFIG_TNT_SPIRAL = GhostsExplosivesConfig.tnt_spiral.getConfig();
		GhostsExplosives.CONFIG_TNT_HOMING = GhostsExplosivesConfig.tnt_homing.getConfig();
		GhostsExplosives.CONFIG_TNT_FLATTENING = GhostsExplosivesConfig.tnt_flattening.getConfig();
		GhostsExplosives.CONFIG_TNT_DRILLING = GhostsExplosivesConfig.tnt_drilling.getConfig();
		GhostsExplosives.CONFIG_TNT_TUNNELING = GhostsExplosivesConfig.tnt_tunneling.getConfig();
		GhostsExplosives.CONFIG_TNT_MINING = GhostsExplosivesConfig.tnt_mining.getConfig();
		GhostsExplosives.CONFIG_TNT_SHELTER = GhostsExplosivesConfig.tnt_shelter.getConfig();
		GhostsExplosives.CONFIG_TNT_FLAMING = GhostsExplosivesConfig.tnt_flaming.getConfig();
		GhostsExplosives.CONFIG_TNT_FREEZING = GhostsExplosivesConfig.tnt_freezing.getConfig();
		GhostsExplosives.CONFIG_TNT_DRYING = GhostsExplosivesConfig.tnt_drying.getConfig();
		GhostsExplosives.CONFIG_TNT_PAINTING = GhostsExplosivesConfig.tnt_painting.getConfig();
		GhostsExplosives.CONFIG_TNT_FERTILIZING = GhostsExplosivesConfig.tnt_fertilizing.getConfig();
		GhostsExplosives.CONFIG_TNT_OCEAN = GhostsExplosivesConfig.tnt_ocean.getConfig();
		GhostsExplosives.CONFIG_TNT_LAVA_OCEAN = GhostsExplosivesConfig.tnt_lava_ocean.getConfig();
		GhostsExplosives.CONFIG_TNT_ARROW = GhostsExplosivesConfig.tnt_arrow.getConfig();
		GhostsExplosives.CONFIG_TNT_ARROW_SPIRAL = GhostsExplosivesConfig.tnt_arrow_spiral.getConfig();
		GhostsExplosives.CONFIG_TNT_LIGHTNING = GhostsExplosivesConfig.tnt_lightning.getConfig();
		GhostsExplosives.CONFIG_TNT_TROLLING_MK1 = GhostsExplosivesConfig.tnt_trolling_mk1.getConfig();
		GhostsExplosives.CONFIG_TNT_TROLLING_MK2 = GhostsExplosivesConfig.tnt_trolling_mk2.getConfig();
		GhostsExplosives.CONFIG_TNT_TROLLING_MK3 = GhostsExplosivesConfig.tnt_trolling_mk3.getConfig();
		GhostsExplosives.CONFIG_TNT_50_50 = GhostsExplosivesConfig.tnt_50_50.getConfig();
		GhostsExplosives.CONFIG_TNT_STICKY = GhostsExplosivesConfig.tnt_sticky.getConfig();
		GhostsExplosives.CONFIG_TNT_BOUNCY = GhostsExplosivesConfig.tnt_bouncy.getConfig();
		GhostsExplosives.CONFIG_TNT_WINGED = GhostsExplosivesConfig.tnt_winged.getConfig();
		GhostsExplosives.CONFIG_TNT_LEKOOPA = GhostsExplosivesConfig.tnt_lekoopa.getConfig();
		GhostsExplosives.CONFIG_EXPLOSIVE_C4 = GhostsExplosivesConfig.c4.getConfig();
		GhostsExplosives.CONFIG_EXPLOSIVE_LANDMINE = GhostsExplosivesConfig.landmine.getConfig();
		// The three ores take one config type, ConfigBlockOre, the type BlockOrePotassium passes
		// to its base class.
		GhostsExplosives.CONFIG_ORE_SULFUR = GhostsExplosivesConfig.ore_sulfur.getConfig();
		GhostsExplosives.CONFIG_ORE_POTASSIUM = GhostsExplosivesConfig.ore_potassium.getConfig();
		GhostsExplosives.CONFIG_ORE_URANIUM = GhostsExplosivesConfig.ore_uranium.getConfig();

		// Replacing a block's config changes what it builds from here on: BlockC4 and
		// BlockLandmine, for example, pass their config to each new tile entity in
		// createTileEntity, so a charge or mine placed after this call gets the new values.
		BlockInit.TNT_X1_2.updateConfig(GhostsExplosives.CONFIG_TNT_X1_2);
		BlockInit.TNT_X10.updateConfig(GhostsExplosives.CONFIG_TNT_X10);
		BlockInit.TNT_X100.updateConfig(GhostsExplosives.CONFIG_TNT_X100);
		BlockInit.TNT_X1000.updateConfig(GhostsExplosives.CONFIG_TNT_X1000);
		BlockInit.TNT_NUCLEAR.updateConfig(GhostsExplosives.CONFIG_TNT_NUCLEAR);
		BlockInit.TNT_COMPACT.updateConfig(GhostsExplosives.CONFIG_TNT_COMPACT);
		BlockInit.TNT_MULTIPLYING.updateConfig(GhostsExplosives.CONFIG_TNT_MULTIPLYING);
		BlockInit.TNT_SPIRAL.updateConfig(GhostsExplosives.CONFIG_TNT_SPIRAL);
		BlockInit.TNT_HOMING.updateConfig(GhostsExplosives.CONFIG_TNT_HOMING);
		BlockInit.TNT_FLATTENING.updateConfig(GhostsExplosives.CONFIG_TNT_FLATTENING);
		BlockInit.TNT_DRILLING.updateConfig(GhostsExplosives.CONFIG_TNT_DRILLING);
		BlockInit.TNT_TUNNELING.updateConfig(GhostsExplosives.CONFIG_TNT_TUNNELING);
		BlockInit.TNT_MINING.updateConfig(GhostsExplosives.CONFIG_TNT_MINING);
		BlockInit.TNT_SHELTER.updateConfig(GhostsExplosives.CONFIG_TNT_SHELTER);
		BlockInit.TNT_FLAMING.updateConfig(GhostsExplosives.CONFIG_TNT_FLAMING);
		BlockInit.TNT_FREEZING.updateConfig(GhostsExplosives.CONFIG_TNT_FREEZING);
		BlockInit.TNT_DRYING.updateConfig(GhostsExplosives.CONFIG_TNT_DRYING);
		BlockInit.TNT_PAINTING.updateConfig(GhostsExplosives.CONFIG_TNT_PAINTING);
		BlockInit.TNT_FERTILIZING.updateConfig(GhostsExplosives.CONFIG_TNT_FERTILIZING);
		BlockInit.TNT_OCEAN.updateConfig(GhostsExplosives.CONFIG_TNT_OCEAN);
		BlockInit.TNT_LAVA_OCEAN.updateConfig(GhostsExplosives.CONFIG_TNT_LAVA_OCEAN);
		BlockInit.TNT_ARROW.updateConfig(GhostsExplosives.CONFIG_TNT_ARROW);
		BlockInit.TNT_ARROW_SPIRAL.updateConfig(GhostsExplosives.CONFIG_TNT_ARROW_SPIRAL);
		BlockInit.TNT_LIGHTNING.updateConfig(GhostsExplosives.CONFIG_TNT_LIGHTNING);
		BlockInit.TNT_TROLLING_MK1.updateConfig(GhostsExplosives.CONFIG_TNT_TROLLING_MK1);
		BlockInit.TNT_TROLLING_MK2.updateConfig(GhostsExplosives.CONFIG_TNT_TROLLING_MK2);
		BlockInit.TNT_TROLLING_MK3.updateConfig(GhostsExplosives.CONFIG_TNT_TROLLING_MK3);
		BlockInit.TNT_50_50.updateConfig(GhostsExplosives.CONFIG_TNT_50_50);
		BlockInit.TNT_STICKY.updateConfig(GhostsExplosives.CONFIG_TNT_STICKY);
		BlockInit.TNT_BOUNCY.updateConfig(GhostsExplosives.CONFIG_TNT_BOUNCY);
		BlockInit.TNT_WINGED.updateConfig(GhostsExplosives.CONFIG_TNT_WINGED);
		BlockInit.TNT_LEKOOPA.updateConfig(GhostsExplosives.CONFIG_TNT_LEKOOPA);
		// BlockLandmine also reads its config in canCamouflageAs, whose BLOCK_LIST decides which
		// blocks a mine may be disguised as, so a changed list applies from the next right-click
		// on a mine.
		BlockInit.EXPLOSIVE_C4.updateConfig(GhostsExplosives.CONFIG_EXPLOSIVE_C4);
		BlockInit.EXPLOSIVE_LANDMINE.updateConfig(GhostsExplosives.CONFIG_EXPLOSIVE_LANDMINE);
		BlockInit.ORE_SULFUR.updateConfig(GhostsExplosives.CONFIG_ORE_SULFUR);
		BlockInit.ORE_POTASSIUM.updateConfig(GhostsExplosives.CONFIG_ORE_POTASSIUM);
		BlockInit.ORE_URANIUM.updateConfig(GhostsExplosives.CONFIG_ORE_URANIUM);
		// The detonator gets the same C4 object as the block two lines up, so the charge block and
		// the detonator read one config.
		ItemInit.C4_DETONATOR.updateConfig(GhostsExplosives.CONFIG_EXPLOSIVE_C4);

		// Placed landmines were given the old config when their tile entity was created, so each
		// world DimensionManager lists as loaded is searched for them; only tile entities in each
		// world's loaded list are reached, and mines elsewhere are not touched by this loop.
		for (World world : DimensionManager.getWorlds()) {
			for (TileEntity tileEntity : world.field_147482_g) {
				// The instanceof test passes over every other kind of tile entity and also rules
				// out null entries before the cast.
				if (tileEntity instanceof TileEntityLandmine)
					((TileEntityLandmine) tileEntity).updateConfig(GhostsExplosives.CONFIG_EXPLOSIVE_LANDMINE);
			}
		}
	}
}
