/*
 * Serves as the mod's Forge entry point. It declares the mod to the loader, holds the injected
 * instance and side-specific proxy, and defines three creative tabs and a radiation damage source.
 * It also captures one config object per block from GhostsExplosivesConfig into static fields,
 * which BlockInit reads when it builds its blocks, so this class must finish static initialization
 * first. During loading Forge calls the three lifecycle handlers in order, and each hands off to
 * RegistryHandler.
 */
package norrorel.explosivesmod;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.init.ItemInit;
import norrorel.explosivesmod.proxy.CommonProxy;
import norrorel.explosivesmod.util.config.ConfigBlockC4;
import norrorel.explosivesmod.util.config.ConfigBlockLandmine;
import norrorel.explosivesmod.util.config.ConfigBlockOre;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;
import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;
import norrorel.explosivesmod.util.handlers.RegistryHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * All values come from Reference constants; acceptedMinecraftVersions is a version range, and with
 * "[1.12.2]" the loader accepts exactly 1.12.2 and nothing else.
 */
@Mod(modid = Reference.MODID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSIONS)
public class GhostsExplosives {
	
	//Instance of this mod
	@Mod.Instance
	public static GhostsExplosives instance;
	
	//Proxy that is the other end
	@SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.COMMON_PROXY_CLASS)
	public static CommonProxy proxy;
	
	public static SimpleNetworkWrapper network;

	//CreativeTabs
	public static CreativeTabs explosivesModTab_Items = new CreativeTabs("ghostsExplosivesItems") {
		// Called each time the tab is drawn rather than when the tab is built, so ItemInit is read
		// only later and need not be ready while this class initializes.
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ItemInit.INSTANT_FLINT_AND_STEEL);
		}
	};
	
	public static CreativeTabs explosivesModTab_TNT = new CreativeTabs("ghostsExplosivesTnt") {
		@Override
		public ItemStack func_78016_d() {
			// An ItemStack built from a block uses the item registered for that block; if there is
			// none, the stack is empty.
			return new ItemStack(BlockInit.TNT_X10);
		}
	};
	
	public static CreativeTabs explosivesModTab_Blocks = new CreativeTabs("ghostsExplosivesBlocks") {
		@Override
		public ItemStack func_78016_d() {
			// Same late lookup; BLOCK_URANIUM is declared as plain Block in BlockInit, which this
			// constructor accepts just as it accepts the TNT subclass.
			return new ItemStack(BlockInit.BLOCK_URANIUM);
		}
	};
	
	/**
	 * One shared instance; its type string forms the vanilla death-message key, so the lang file
	 * needs an entry under death.attack.ghostsexplosives.radiationPoisoning.
	 */
	public static final DamageSource DAMAGE_SOURCE_RADIATION_POISONING = new DamageSource("ghostsexplosives.radiationPoisoning");
	
	//Configs
	//TNT
	public static ConfigBlockTNT CONFIG_TNT_X1_2 = GhostsExplosivesConfig.tnt_x1_2.getConfig();
	/**
	 * Each config field is filled once, in declaration order, while this class initializes; the
	 * fields are not final, but reassigning one later would not reach blocks already built, since
	 * they keep the reference they were given.
	 */
	public static ConfigBlockTNT CONFIG_TNT_X10 = GhostsExplosivesConfig.tnt_x10.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_X100 = GhostsExplosivesConfig.tnt_x100.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_X1000 = GhostsExplosivesConfig.tnt_x1000.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_NUCLEAR = GhostsExplosivesConfig.tnt_nuclear.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_COMPACT = GhostsExplosivesConfig.tnt_compact.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_MULTIPLYING = GhostsExplosivesConfig.tnt_multiplying.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_SPIRAL = GhostsExplosivesConfig.tnt_spiral.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_HOMING = GhostsExplosivesConfig.tnt_homing.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_FLATTENING = GhostsExplosivesConfig.tnt_flattening.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_DRILLING = GhostsExplosivesConfig.tnt_drilling.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_TUNNELING = GhostsExplosivesConfig.tnt_tunneling.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_MINING = GhostsExplosivesConfig.tnt_mining.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_SHELTER = GhostsExplosivesConfig.tnt_shelter.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_FLAMING = GhostsExplosivesConfig.tnt_flaming.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_FREEZING = GhostsExplosivesConfig.tnt_freezing.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_DRYING = GhostsExplosivesConfig.tnt_drying.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_PAINTING = GhostsExplosivesConfig.tnt_painting.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_FERTILIZING = GhostsExplosivesConfig.tnt_fertilizing.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_OCEAN = GhostsExplosivesConfig.tnt_ocean.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_LAVA_OCEAN = GhostsExplosivesConfig.tnt_lava_ocean.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_ARROW = GhostsExplosivesConfig.tnt_arrow.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_ARROW_SPIRAL = GhostsExplosivesConfig.tnt_arrow_spiral.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_LIGHTNING = GhostsExplosivesConfig.tnt_lightning.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_TROLLING_MK1 = GhostsExplosivesConfig.tnt_trolling_mk1.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_TROLLING_MK2 = GhostsExplosivesConfig.tnt_trolling_mk2.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_TROLLING_MK3 = GhostsExplosivesConfig.tnt_trolling_mk3.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_50_50 = GhostsExplosivesConfig.tnt_50_50.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_STICKY = GhostsExplosivesConfig.tnt_sticky.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_BOUNCY = GhostsExplosivesConfig.tnt_bouncy.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_WINGED = GhostsExplosivesConfig.tnt_winged.getConfig();
	public static ConfigBlockTNT CONFIG_TNT_LEKOOPA = GhostsExplosivesConfig.tnt_lekoopa.getConfig();
	
	//Explosives
	public static ConfigBlockC4 CONFIG_EXPLOSIVE_C4 = GhostsExplosivesConfig.c4.getConfig();
	
	public static ConfigBlockLandmine CONFIG_EXPLOSIVE_LANDMINE = GhostsExplosivesConfig.landmine.getConfig();
	
	//Misc Blocks
	public static ConfigBlockOre CONFIG_ORE_SULFUR = GhostsExplosivesConfig.ore_sulfur.getConfig();
	public static ConfigBlockOre CONFIG_ORE_POTASSIUM = GhostsExplosivesConfig.ore_potassium.getConfig();
	/**
	 * Last config capture. BlockInit reads these fields in its own initializers, so nothing
	 * triggered during this class's initialization may touch BlockInit, or it would read fields
	 * not yet assigned and get null.
	 */
	public static ConfigBlockOre CONFIG_ORE_URANIUM = GhostsExplosivesConfig.ore_uranium.getConfig();
	
	/**
	 * Forge calls preInit, init and postInit once each, in that order; all three only delegate, so
	 * the order of registration work is decided in RegistryHandler.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		RegistryHandler.preInitRegistry();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		RegistryHandler.initRegistry();
	}

	/**
	 * Runs after every mod has finished init, and is handed entirely to RegistryHandler.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		RegistryHandler.postInitRegistry();
	}
}
