/*
 * Declares the mod's settings as public static fields that Forge's annotation config system maps
 * to the config file and the in-game config screen, with one entry per explosive, landmine and
 * ore. Each entry is an instance of one of the nested holder classes, built from the hard-coded
 * defaults in its field initializer. Fields marked Ignore stay out of the file, so for most
 * explosives only the fuse, the flags and the amounts can be edited by the user. Each holder's
 * getConfig copies its current field values, plus some fixed values, into a new ConfigBlock
 * object. When the config screen reports a change for this mod, the nested event handler syncs the
 * fields and then calls ConfigHandler.loadConfig.
 */
package norrorel.explosivesmod.util.config;

import norrorel.explosivesmod.Reference;
import norrorel.explosivesmod.util.handlers.ConfigHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The same Reference.MODID is checked in onConfigChanged at the bottom. Forge names the config
 * file after this mod id when no other name is given, so changing it moves the settings to a new
 * file and detaches the change event from this class.
 */
@Config(modid = Reference.MODID)
@Config.LangKey("ghostsexplosives.config.title")
public class GhostsExplosivesConfig {
    /* TNT Configs */

    @Config.LangKey("tile.tnt_x1_2.name")
    @Config.Comment("Configure the TNT x1/2")
    public static TNT tnt_x1_2 = new TNT(2f, 16, 1.5f, 60, true, true, true, true, true, true, true, true);

    /**
     * Every TNT-style holder constructor begins with explosion strength, smoothness, resistance
     * and fuse, followed by the boolean flags. Here that is strength 12, smoothness 24, resistance
     * 1.3 and a 140-tick fuse, which is 7 seconds at 20 ticks per second.
     */
    @Config.LangKey("tile.tnt_x10.name")
    @Config.Comment("Configure the TNT x10")
    public static TNT tnt_x10 = new TNT(12f, 24, 1.3f, 140, true, true, true, true, true, true, true, true);

    /**
     * The x100 tier takes strength 32, smoothness 72, resistance 1.1 and a 260-tick fuse, which is
     * 13 seconds.
     */
    @Config.LangKey("tile.tnt_x100.name")
    @Config.Comment("Configure the TNT x100")
    public static TNT tnt_x100 = new TNT(32f, 72, 1.1f, 260, true, true, true, true, true, true, true, true);

    /**
     * Across the four numbered tiers, strength rises from 2 to 12, 32 and 56, smoothness rises
     * from 16 to 160, resistance falls from 1.5 to 0.9, and the fuse grows from 60 to 400 ticks,
     * that is from 3 to 20 seconds. Only the fuse and the flags reach the file, so this
     * progression is fixed by these initializers.
     */
    @Config.LangKey("tile.tnt_x1000.name")
    @Config.Comment("Configure the TNT x1000")
    public static TNT tnt_x1000 = new TNT(56f, 160, 0.9f, 400, true, true, true, true, true, true, true, true);

    /**
     * The NuclearTNT holder also keeps its fuse out of the file, so the 540-tick default (27
     * seconds) cannot be changed from the config. Reading the fourteen arguments in order: terrain
     * damage is on, drops are off, both hurt flags are on, flint and redstone ignition are on,
     * explosion and arrow ignition are off, and radiation and nuclear waste are on.
     */
    @Config.LangKey("tile.tnt_nuclear.name")
    @Config.Comment("Configure the Nuclear TNT")
    public static NuclearTNT tnt_nuclear = new NuclearTNT(88f, 272, 0.4f, 540, true, false, true, true, true, true, false, false, true, true);

    /**
     * The trailing 100 is the duplication amount. The twelve arguments before it follow the plain
     * TNT order, giving strength 6, smoothness 16, resistance 1.5 and a 7-second fuse.
     */
    @Config.LangKey("tile.tnt_compact.name")
    @Config.Comment("Configure the Compact TNT")
    public static DuplicatingTNT tnt_compact = new DuplicatingTNT(6.0f, 16, 1.5f, 140, true, true, true, true, true, true, true, true, 100);

    /**
     * The last two arguments set 10 TNTs per stage and 3 stages. Neither count has a range
     * annotation, so the config accepts any int for them.
     */
    @Config.LangKey("tile.tnt_multiplying.name")
    @Config.Comment("Configure the Multiplying TNT")
    public static MultiplyingTNT tnt_multiplying = new MultiplyingTNT(5.0f, 12, 1.5f, 140, true, true, true, true, true, true, true, true, 10, 3);

    /**
     * Spiral reuses the DuplicatingTNT holder with exactly the defaults of Compact. It is still a
     * separate static field, so it gets its own entry and can be edited independently.
     */
    @Config.LangKey("tile.tnt_spiral.name")
    @Config.Comment("Configure the Spiral TNT")
    public static DuplicatingTNT tnt_spiral = new DuplicatingTNT(6.0f, 16, 1.5f, 140, true, true, true, true, true, true, true, true, 100);

    /**
     * The two trailing arguments set AT_PLAYER to false and MAX_DISTANCE to 200. The rest matches
     * the Compact defaults.
     */
    @Config.LangKey("tile.tnt_homing.name")
    @Config.Comment("Configure the Homing TNT")
    public static HomingTNT tnt_homing = new HomingTNT(6.0f, 16, 1.5f, 140, true, true, true, true, true, true, true, true, false, 200);

    /**
     * Flattening uses the plain TNT holder, so its terrain flag stays editable. Its hidden values
     * are strength 20 and smoothness 48.
     */
    @Config.LangKey("tile.tnt_flattening.name")
    @Config.Comment("Configure the Flattening TNT")
    public static TNT tnt_flattening = new TNT(20f, 48, 1.5f, 140, true, true, true, true, true, true, true, true);

    /**
     * TerrainDamagingTNT takes one argument fewer than TNT because it has no terrain flag. Its
     * getConfig passes true in that position, so drilling always reports terrain damage on.
     */
    @Config.LangKey("tile.tnt_drilling.name")
    @Config.Comment("Configure the Drilling TNT")
    public static TerrainDamagingTNT tnt_drilling = new TerrainDamagingTNT(5.0f, 16, 1.5f, 140, true, true, true, true, true, true, true);

    /**
     * Tunneling adds a tunnel length of 100 after the seven flags. Like Drilling, it has no
     * terrain flag of its own.
     */
    @Config.LangKey("tile.tnt_tunneling.name")
    @Config.Comment("Configure the Tunneling TNT")
    public static TunnelingTNT tnt_tunneling = new TunnelingTNT(5.0f, 16, 1.5f, 140, true, true, true, true, true, true, true, 100);

    /**
     * Mining shares the Drilling holder type but is stronger, with strength 15 and smoothness 64
     * against 5 and 16.
     */
    @Config.LangKey("tile.tnt_mining.name")
    @Config.Comment("Configure the Mining TNT")
    public static TerrainDamagingTNT tnt_mining = new TerrainDamagingTNT(15.0f, 64, 1.5f, 140, true, true, true, true, true, true, true);

    /**
     * NonDamagingTNT takes only a fuse and the four ignition flags. Its explosion values are zeros
     * supplied by its getConfig. The fuse here is 140 ticks, 7 seconds.
     */
    @Config.LangKey("tile.tnt_shelter.name")
    @Config.Comment("Configure the Shelter TNT")
    public static NonDamagingTNT tnt_shelter = new NonDamagingTNT(140, true, true, true, true);

    /**
     * Flaming uses the plain holder with strength 10 and smoothness 24, so every flag, including
     * terrain damage, can be edited.
     */
    @Config.LangKey("tile.tnt_flaming.name")
    @Config.Comment("Configure the Flaming TNT")
    public static TNT tnt_flaming = new TNT(10f, 24, 1.5f, 140, true, true, true, true, true, true, true, true);

    /**
     * The ninth boolean, true here, sets INFLICT_SLOWNESS. The first eight follow the plain TNT
     * order.
     */
    @Config.LangKey("tile.tnt_freezing.name")
    @Config.Comment("Configure the Freezing TNT")
    public static FreezingTNT tnt_freezing = new FreezingTNT(10f, 24, 1.5f, 140, true, true, true, true, true, true, true, true, true);

    /**
     * Drying is built with the OceanTNT holder, not a holder of its own, using strength 17 and
     * smoothness 80. Its terrain and drop values therefore come from the fixed pair in
     * OceanTNT.getConfig.
     */
    @Config.LangKey("tile.tnt_drying.name")
    @Config.Comment("Configure the Drying TNT")
    public static OceanTNT tnt_drying = new OceanTNT(17.0f, 80, 1.5f, 140, true, true, true, true, true, true);

    /**
     * NonTerrainDamagingTNT takes strength, smoothness, resistance and fuse, then only the two
     * hurt flags and the four ignition flags, six booleans in all.
     */
    @Config.LangKey("tile.tnt_painting.name")
    @Config.Comment("Configure the Painting TNT")
    public static NonTerrainDamagingTNT tnt_painting = new NonTerrainDamagingTNT(10f, 24, 1.5f, 140, true, true, true, true, true, true);

    /**
     * Same holder and defaults as Painting, kept as a separate entry.
     */
    @Config.LangKey("tile.tnt_fertilizing.name")
    @Config.Comment("Configure the Fertilizing TNT")
    public static NonTerrainDamagingTNT tnt_fertilizing = new NonTerrainDamagingTNT(10f, 24, 1.5f, 140, true, true, true, true, true, true);

    /**
     * Ocean and Lava Ocean share identical defaults, strength 15 and smoothness 64, in separate
     * entries of the OceanTNT holder.
     */
    @Config.LangKey("tile.tnt_ocean.name")
    @Config.Comment("Configure the Ocean TNT")
    public static OceanTNT tnt_ocean = new OceanTNT(15.0f, 64, 1.5f, 140, true, true, true, true, true, true);

    @Config.LangKey("tile.tnt_lava_ocean.name")
    @Config.Comment("Configure the Lava Ocean TNT")
    public static OceanTNT tnt_lava_ocean = new OceanTNT(15.0f, 64, 1.5f, 140, true, true, true, true, true, true);

    /**
     * ARROW_AMOUNT is the trailing 200. The twelve arguments before it are the plain TNT order.
     */
    @Config.LangKey("tile.tnt_arrow.name")
    @Config.Comment("Configure the Arrow TNT")
    public static ArrowTNT tnt_arrow = new ArrowTNT(10f, 24, 1.5f, 140, true, true, true, true, true, true, true, true, 200);

    /**
     * Arrow Spiral reuses the ArrowTNT holder and the same defaults as Arrow TNT, including the
     * amount of 200.
     */
    @Config.LangKey("tile.tnt_arrow_spiral.name")
    @Config.Comment("Configure the Arrow Spiral TNT")
    public static ArrowTNT tnt_arrow_spiral = new ArrowTNT(10f, 24, 1.5f, 140, true, true, true, true, true, true, true, true, 200);

    /**
     * The trailing 200 becomes LIGHTNING_AMOUNT.
     */
    @Config.LangKey("tile.tnt_lightning.name")
    @Config.Comment("Configure the Lightning TNT")
    public static LightningTNT tnt_lightning = new LightningTNT(10f, 24, 1.5f, 140, true, true, true, true, true, true, true, true, 200);

    /**
     * Mk1 uses NonDamagingTNT with an 80-tick (4 second) fuse, so it has no explosion settings at
     * all. Mk2 and Mk3 below use the full TNT holder.
     */
    @Config.LangKey("tile.tnt_trolling_mk1.name")
    @Config.Comment("Configure the Trolling TNT Mk1")
    public static NonDamagingTNT tnt_trolling_mk1 = new NonDamagingTNT(80, true, true, true, true);

    /**
     * Mk2 uses strength 4, smoothness 16 and the same 80-tick fuse as Mk1, with every flag on.
     */
    @Config.LangKey("tile.tnt_trolling_mk2.name")
    @Config.Comment("Configure the Trolling TNT Mk2")
    public static TNT tnt_trolling_mk2 = new TNT(4.0f, 16, 1.5f, 80, true, true, true, true, true, true, true, true);

    /**
     * Mk3 has defaults identical to Mk2.
     */
    @Config.LangKey("tile.tnt_trolling_mk3.name")
    @Config.Comment("Configure the Trolling TNT Mk3")
    public static TNT tnt_trolling_mk3 = new TNT(4.0f, 16, 1.5f, 80, true, true, true, true, true, true, true, true);

    /**
     * The 50/50 TNT uses the same plain defaults as the Trolling Mk2 and Mk3 entries.
     */
    @Config.LangKey("tile.tnt_50_50.name")
    @Config.Comment("Configure the 50/50 TNT")
    public static TNT tnt_50_50 = new TNT(4.0f, 16, 1.5f, 80, true, true, true, true, true, true, true, true);

    /**
     * Sticky uses the same plain defaults as well: strength 4 and an 80-tick fuse.
     */
    @Config.LangKey("tile.tnt_sticky.name")
    @Config.Comment("Configure the Sticky TNT")
    public static TNT tnt_sticky = new TNT(4.0f, 16, 1.5f, 80, true, true, true, true, true, true, true, true);

    /**
     * Bouncy keeps strength 4 but uses a 300-tick fuse, 15 seconds, which is the upper end of the
     * fuse defaults in this class.
     */
    @Config.LangKey("tile.tnt_bouncy.name")
    @Config.Comment("Configure the Bouncy TNT")
    public static TNT tnt_bouncy = new TNT(4.0f, 16, 1.5f, 300, true, true, true, true, true, true, true, true);

    /**
     * Winged matches Bouncy, including the 300-tick fuse.
     */
    @Config.LangKey("tile.tnt_winged.name")
    @Config.Comment("Configure the Winged TNT")
    public static TNT tnt_winged = new TNT(4.0f, 16, 1.5f, 300, true, true, true, true, true, true, true, true);

    /**
     * LeKoopa uses the NonDamagingTNT holder with a 140-tick fuse, so only its fuse and ignition
     * flags are configurable.
     */
    @Config.LangKey("tile.tnt_lekoopa.name")
    @Config.Comment("Configure the LeKoopa TNT")
    public static NonDamagingTNT tnt_lekoopa = new NonDamagingTNT(140, true, true, true, true);


    /* C4 Config */

    @Config.LangKey("tile.explosive_c4.name")
    @Config.Comment("Configure the C4")
    public static C4 c4 = new C4(-1, 5.0f, true, true, true, true);


    /* Landmine Config */

    /*
     * Every full, opaque block the Landmine may camouflage as, keyed by its unlocalized name without the "tile." prefix.
     * Common terrain blocks are enabled by default, all others are disabled.
     */
    @Config.Ignore
    static Map<String, Boolean> blockListLandmine = new LinkedHashMap<>();
    static {
        // Iterates over Block.field_149771_c in its own order. Because the map is a LinkedHashMap,
        // the landmine's block list keeps that order in the config.
        for(Block block : Block.field_149771_c) {
            // Both checks are made on the block's default state. A block failing either check is
            // absent from the map, not mapped to false.
            if(block.func_149686_d(block.func_176223_P()) && block.func_149662_c(block.func_176223_P())) {
                // A listed block defaults to true only if it is one of the sixteen Blocks
                // constants compared here; every other listed block defaults to false. Enabling
                // another block by default means adding one more != term. A compared block that
                // failed the checks above never reaches this test and is not listed.
                if(block != Blocks.field_150348_b && block != Blocks.field_150349_c && block != Blocks.field_150346_d && block != Blocks.field_150391_bh && block != Blocks.field_150347_e &&
                        block != Blocks.field_150354_m && block != Blocks.field_150322_A && block != Blocks.field_150351_n && block != Blocks.field_150336_V &&
                        block != Blocks.field_150417_aV && block != Blocks.field_150435_aG && block != Blocks.field_150405_ch && block != Blocks.field_150406_ce &&
                        block != Blocks.field_150424_aL && block != Blocks.field_150425_aM && block != Blocks.field_150377_bs) {
                    // substring(5, length) drops the first five characters of the unlocalized
                    // name, so a name like "tile.foo" is stored as "foo". A name shorter than five
                    // characters would make substring throw during static initialization, which
                    // fails the loading of this whole class. If two blocks share a name, put keeps
                    // the key's first position but takes the later block's flag.
                    blockListLandmine.put(block.func_149739_a().substring(5, block.func_149739_a().length()), false);
                } else {
                    // Same key derivation as the false branch, so both branches produce keys in
                    // the same form.
                    blockListLandmine.put(block.func_149739_a().substring(5, block.func_149739_a().length()), true);
                }
            }
        }
    }

    /**
     * This field must stay below the static block. Java runs static initializers in textual order,
     * so at this point blockListLandmine is already filled. Placed before the block, it would
     * receive an empty map, and placed before the map's declaration, a null one. The defaults are
     * strength 4 with all six flags on, and the constructor keeps this same map object.
     */
    @Config.LangKey("tile.explosive_landmine.name")
    @Config.Comment("Configure the Landmine")
    public static Landmine landmine = new Landmine(blockListLandmine, 4f, true, true, true, true, true, true);


    /* Ore Configs */

    @Config.LangKey("tile.ore_sulfur.name")
    @Config.Comment("Configure the Sulfur Ore")
    public static Ore ore_sulfur = new Ore(8, 8, 21, 52);

    /**
     * Ore arguments are vein size, chance, minimum Y and maximum Y. Potassium therefore uses veins
     * of 15 with chance 12 between Y 14 and 61, while sulfur above uses 8, 8 and Y 21 to 52.
     */
    @Config.LangKey("tile.ore_potassium.name")
    @Config.Comment("Configure the Potassium Ore")
    public static Ore ore_potassium = new Ore(15,12,14,61);

    /**
     * Uranium uses veins of 4 with chance 3 between Y 5 and 19, the smallest veins, lowest chance
     * and narrowest band of the three defaults.
     */
    @Config.LangKey("tile.ore_uranium.name")
    @Config.Comment("Configure the Uranium Ore")
    public static Ore ore_uranium = new Ore(4, 3, 5, 19);


    /*
     * Classes for the Config
     */

    public static class TNT {

        /**
         * Ignored fields are neither written to nor read from the config file. Within this class,
         * strength, smoothness and resistance are set only from the constructor arguments in the
         * field initializers above.
         */
        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        /**
         * The range of 20 to 6000 ticks means 1 second to 5 minutes. Every fuse default passed to
         * this holder, 60 to 400 ticks, lies inside it.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;


        /**
         * Copies each argument into the matching field. Every TNT-style holder starts with this
         * twelve-argument order, so swapping two booleans in a field initializer silently swaps
         * the two settings, because the compiler cannot tell them apart.
         */
        public TNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
        }


        /**
         * Builds a new ConfigBlockTNT from the field values at the moment of the call. The numbers
         * and flags are passed by value, so later changes to these fields, such as a sync after an
         * edit in the config screen, do not reach an object already returned; callers must call
         * again to see them.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS);
        }
    }

    /**
     * Has the same fields as TNT plus radiation and waste flags. Here the fuse is also ignored, so
     * of its fourteen values only the ten booleans can be edited by the user.
     */
    public static class NuclearTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        /**
         * Unlike the other holders, this fuse has no LangKey or range and is kept out of the file
         * entirely.
         */
        @Config.Ignore
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;
        @Config.LangKey("ghostsexplosives.config.tnt.inflictRadiation")
        @Config.Comment("Should the Explosion inflict Radiation Poisoning to Entities")
        public boolean INFLICT_RADIATION;
        @Config.LangKey("ghostsexplosives.config.tnt.nuclearWaste")
        @Config.Comment("Should the Explosion place Nuclear Waste")
        public boolean NUCLEAR_WASTE;


        /**
         * Takes fourteen arguments: the twelve of TNT followed by the radiation flag, then the
         * waste flag.
         */
        public NuclearTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, boolean inflictsRadiation, boolean nuclearWaste) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
            this.INFLICT_RADIATION = inflictsRadiation;
            this.NUCLEAR_WASTE = nuclearWaste;
        }


        /**
         * Declared to return ConfigBlockTNT but builds a ConfigBlockNuclearTNT. Callers that hold
         * only the declared type need a cast to reach the two nuclear values.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockNuclearTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS, INFLICT_RADIATION, NUCLEAR_WASTE);
        }
    }

    /**
     * Holds the full TNT settings plus a single duplication count.
     */
    public static class DuplicatingTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;
        /**
         * There is no range annotation, so any int is accepted, including zero or a negative
         * value. Both defaults in this class are 100.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.duplicationAmount")
        @Config.Comment("How many TNTs should be spawned after the Explosion")
        public int DUPLICATION_AMOUNT;


        /**
         * The duplication amount comes last, after the twelve shared arguments.
         */
        public DuplicatingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int duplicationAmount) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
            this.DUPLICATION_AMOUNT = duplicationAmount;
        }


        /**
         * Like the nuclear holder, returns a subtype through the ConfigBlockTNT return type, so
         * the count is only reachable after a cast.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockDuplicatingTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS, DUPLICATION_AMOUNT);
        }
    }

    /**
     * Adds two counts, TNTs per stage and number of stages, to the shared TNT settings.
     */
    public static class MultiplyingTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;
        @Config.LangKey("ghostsexplosives.config.tnt.duplicationAmount")
        @Config.Comment("How many TNTs should be spawned after each Stage")
        public int DUPLICATION_AMOUNT;
        /**
         * Like DUPLICATION_AMOUNT, this is unbounded. With the defaults, 10 per stage and 3 stages
         * are the two numbers passed on by getConfig.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.stagesAmount")
        @Config.Comment("How often the TNT should spawn new TNTs")
        public int STAGES_AMOUNT;


        /**
         * Takes fourteen arguments, ending with the per-stage amount and then the stage count.
         * Swapping the two trailing ints in a field initializer would swap the settings without
         * any error.
         */
        public MultiplyingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int duplicationAmount, int stagesAmount) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
            this.DUPLICATION_AMOUNT = duplicationAmount;
            this.STAGES_AMOUNT = stagesAmount;
        }


        /**
         * Passes the two counts in the same order the constructor takes them: amount first, then
         * stages.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockMultiplyingTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS, DUPLICATION_AMOUNT, STAGES_AMOUNT);
        }
    }

    /**
     * Adds a targeting flag and a search distance to the shared TNT settings.
     */
    public static class HomingTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;
        @Config.LangKey("ghostsexplosives.config.tnt.atPlayer")
        @Config.Comment("Should the TNT aim at the Player")
        public boolean AT_PLAYER;
        /**
         * There is no range annotation on this distance. The only default in this class is 200.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.maxDistance")
        @Config.Comment("How far away Entities to aim at can be")
        public int MAX_DISTANCE;


        /**
         * The two extra values come last: the boolean before the int.
         */
        public HomingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, boolean atPlayer, int maxDistance) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
            this.AT_PLAYER = atPlayer;
            this.MAX_DISTANCE = maxDistance;
        }


        /**
         * Returns the homing subtype through the ConfigBlockTNT return type, carrying the flag and
         * then the distance.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockHomingTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS, AT_PLAYER, MAX_DISTANCE);
        }
    }

    /**
     * Holder for TNTs whose terrain damage cannot be configured: there is no DAMAGE_TERRAIN field,
     * and getConfig fills that value in itself.
     */
    public static class TerrainDamagingTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;


        /**
         * Takes eleven arguments: the TNT order with the terrain flag removed. As a result,
         * dropBlocks is the fifth argument here, where it is the sixth in TNT.
         */
        public TerrainDamagingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
        }


        /**
         * Passes the literal true where TNT.getConfig passes DAMAGE_TERRAIN, so the Drilling and
         * Mining configs report terrain damage on whatever the file says.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, true, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS);
        }
    }

    /**
     * Same as TerrainDamagingTNT with a tunnel length added.
     */
    public static class TunnelingTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;
        /**
         * Shares its LangKey with the homing distance, so both show the same translated label in
         * the config screen, while the file comments differ.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.maxDistance")
        @Config.Comment("How long the Tunnel should be")
        public int MAX_DISTANCE;


        /**
         * Takes twelve arguments: the eleven of TerrainDamagingTNT followed by the length.
         */
        public TunnelingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int maxDistance) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
            this.MAX_DISTANCE = maxDistance;
        }


        /**
         * Passes true in the terrain position like TerrainDamagingTNT, with MAX_DISTANCE appended
         * last.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockTunnelingTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, true, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS, MAX_DISTANCE);
        }
    }

    /**
     * Holder for TNTs with no explosion settings: it holds only a fuse and the four ignition
     * flags.
     */
    public static class NonDamagingTNT {

        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;


        /**
         * The fuse comes first, then flint, redstone, explosion and arrow ignition, the same
         * relative order as in TNT.
         */
        public NonDamagingTNT(int fuse, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows) {
            this.FUSE = fuse;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
        }


        /**
         * Passes zero strength, smoothness and resistance and four false damage and drop flags.
         * Only the fuse and the ignition flags come from the config.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockTNT(0, 0, 0, FUSE, false, false, false, false, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS);
        }
    }

    /**
     * Holds the full TNT settings plus a slowness flag.
     */
    public static class FreezingTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;
        @Config.LangKey("ghostsexplosives.config.tnt.inflictSlowness")
        @Config.Comment("Should the Explosion inflict Slowness to Entities")
        public boolean INFLICT_SLOWNESS;


        /**
         * Takes thirteen arguments, with inflictsSlowness last.
         */
        public FreezingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, boolean inflictsSlowness) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
            this.INFLICT_SLOWNESS = inflictsSlowness;
        }


        /**
         * Returns the freezing subtype through the ConfigBlockTNT return type.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockFreezingTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS, INFLICT_SLOWNESS);
        }
    }

    /**
     * Has no terrain or drop fields; getConfig supplies both values as constants.
     */
    public static class NonTerrainDamagingTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;


        /**
         * The last parameter is spelled Arrows and is stored in ARROWS.
         */
        public NonTerrainDamagingTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean Arrows) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = Arrows;
        }


        /**
         * Passes true and false as the fifth and sixth arguments, the positions where
         * TNT.getConfig passes DAMAGE_TERRAIN and DROP_BLOCKS. Neither value can be changed from
         * the config file.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, true, false, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS);
        }
    }

    /**
     * Has the same fields, constructor and getConfig values as NonTerrainDamagingTNT, kept as a
     * separate type for the Ocean, Lava Ocean and Drying entries.
     */
    public static class OceanTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;


        /**
         * The parameter order matches NonTerrainDamagingTNT, including the capitalized Arrows
         * parameter.
         */
        public OceanTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean Arrows) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = Arrows;
        }


        /**
         * Passes the same fixed true and false pair in the terrain and drop positions as
         * NonTerrainDamagingTNT.getConfig.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, true, false, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS);
        }
    }

    /**
     * Holds the full TNT settings plus an arrow count.
     */
    public static class ArrowTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;
        /**
         * There is no range annotation; both arrow entries default to 200.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.arrowAmount")
        @Config.Comment("How many TNTs should be spawned after the Explosion")
        public int ARROW_AMOUNT;


        public ArrowTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int arrowAmount) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
            this.ARROW_AMOUNT = arrowAmount;
        }


        /**
         * Returns the arrow subtype with the count last.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockArrowTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS, ARROW_AMOUNT);
        }
    }

    /**
     * Holds the full TNT settings plus a lightning count.
     */
    public static class LightningTNT {

        @Config.Ignore
        public float EXPLOSION_STRENGTH;
        @Config.Ignore
        public int EXPLOSION_SMOOTHNESS;
        @Config.Ignore
        public float EXPLOSION_RESISTANCE;
        @Config.LangKey("ghostsexplosives.config.tnt.fuse")
        @Config.Comment("Time in ticks (20 ticks = 1 second)")
        @Config.RangeInt(min = 20, max = 6000)
        public int FUSE;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the explosion hurt entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the explosion hurt players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.tnt.flintAndSteel")
        @Config.Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;
        @Config.LangKey("ghostsexplosives.config.tnt.redstone")
        @Config.Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;
        @Config.LangKey("ghostsexplosives.config.tnt.explosions")
        @Config.Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;
        @Config.LangKey("ghostsexplosives.config.tnt.arrows")
        @Config.Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;
        /**
         * There is no range annotation; the default is 200.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.lightningAmount")
        @Config.Comment("How much Lightning should be spawned after the Explosion")
        public int LIGHTNING_AMOUNT;


        public LightningTNT(float explosionStrength, int explosionSmoothness, float explosionResistance, int fuse, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int lightningAmount) {
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.EXPLOSION_SMOOTHNESS = explosionSmoothness;
            this.EXPLOSION_RESISTANCE = explosionResistance;
            this.FUSE = fuse;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.FLINT_AND_STEEL = flintAndSteel;
            this.REDSTONE = redstone;
            this.EXPLOSIONS = explosions;
            this.ARROWS = arrows;
            this.LIGHTNING_AMOUNT = lightningAmount;
        }


        /**
         * Returns the lightning subtype with the count last.
         */
        public ConfigBlockTNT getConfig() {
            return new ConfigBlockLightningTNT(EXPLOSION_STRENGTH, EXPLOSION_SMOOTHNESS, EXPLOSION_RESISTANCE, FUSE, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, FLINT_AND_STEEL, REDSTONE, EXPLOSIONS, ARROWS, LIGHTNING_AMOUNT);
        }
    }

    /**
     * Remotely activated charge holder: it has no fuse, smoothness, resistance or ignition
     * settings. Unlike the TNT holders, its explosion strength can be edited.
     */
    public static class C4 {

        /**
         * The default is -1, set by the c4 field initializer.
         */
        @Config.LangKey("ghostsexplosives.config.c4.maxDistance")
        @Config.Comment("From how far away a Player can activate the C4 (-1 for Infinite Range)")
        public int MAX_DISTANCE;
        /**
         * The config bounds this value to 2 through 10; the default of 5.0 lies inside.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.explosionStrength")
        @Config.Comment("How strong the explosion will be")
        @Config.RangeInt(min = 2, max = 10)
        public float EXPLOSION_STRENGTH;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;


        /**
         * The constructor takes maxDistance first, then strength and the four flags.
         */
        public C4(int maxDistance, float explosionStrength, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers) {
            this.MAX_DISTANCE = maxDistance;
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
        }


        /**
         * Passes the values in a different order from the constructor: strength, then the four
         * flags, with maxDistance last. A new field has to be placed correctly in both lists.
         */
        public ConfigBlockC4 getConfig() {
            return new ConfigBlockC4(EXPLOSION_STRENGTH, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, MAX_DISTANCE);
        }
    }

    /**
     * Holds the camouflage block map, the explosion settings and two trigger flags.
     */
    public static class Landmine {

        /**
         * Each key is a block name with its first five characters removed, as built by the static
         * block; the value says whether that block is allowed. Blocks not in the map have no entry
         * to toggle.
         */
        @Config.LangKey("ghostsexplosives.config.landmine.blockList")
        @Config.Comment("Which Blocks the Landmine can camouflage as")
        public Map<String, Boolean> BLOCK_LIST;
        /**
         * The config bounds this value to 2 through 10; the default is 4.
         */
        @Config.LangKey("ghostsexplosives.config.tnt.explosionStrength")
        @Config.Comment("How strong the explosion will be")
        @Config.RangeInt(min = 2, max = 10)
        public float EXPLOSION_STRENGTH;
        @Config.LangKey("ghostsexplosives.config.tnt.damageTerrain")
        @Config.Comment("Should the TNT do damage to the terrain")
        public boolean DAMAGE_TERRAIN;
        @Config.LangKey("ghostsexplosives.config.tnt.dropBlocks")
        @Config.Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtEntities")
        @Config.Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;
        @Config.LangKey("ghostsexplosives.config.tnt.hurtPlayers")
        @Config.Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;
        @Config.LangKey("ghostsexplosives.config.landmine.activatedByEntities")
        @Config.Comment("Should the Landmine activate if an Entity steps on it")
        public boolean ACTIVATED_BY_ENTITIES;
        /**
         * Player triggering is a separate flag from entity triggering, so either kind of trigger
         * can be turned off alone.
         */
        @Config.LangKey("ghostsexplosives.config.landmine.activatedByPlayers")
        @Config.Comment("Should the Landmine activate if a Player steps on it")
        public boolean ACTIVATED_BY_PLAYERS;


        /**
         * Stores blockList itself, not a copy. Right after construction, BLOCK_LIST and
         * blockListLandmine are the same map object, and a change made through either reference is
         * seen through both.
         */
        public Landmine(Map<String, Boolean> blockList, float explosionStrength, boolean damagesTerrain, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean activatedByEntities, boolean activatedByPlayers) {
            this.BLOCK_LIST = blockList;
            this.EXPLOSION_STRENGTH = explosionStrength;
            this.DAMAGE_TERRAIN = damagesTerrain;
            this.DROP_BLOCKS = dropBlocks;
            this.HURT_ENTITIES = hurtEntities;
            this.HURT_PLAYERS = hurtPlayers;
            this.ACTIVATED_BY_ENTITIES = activatedByEntities;
            this.ACTIVATED_BY_PLAYERS = activatedByPlayers;
        }


        /**
         * Passes BLOCK_LIST as it is, with no copy made in this method, followed by strength, the
         * four damage flags and the two activation flags.
         */
        public ConfigBlockLandmine getConfig() {
            return new ConfigBlockLandmine(BLOCK_LIST, EXPLOSION_STRENGTH, DAMAGE_TERRAIN, DROP_BLOCKS, HURT_ENTITIES, HURT_PLAYERS, ACTIVATED_BY_ENTITIES, ACTIVATED_BY_PLAYERS);
        }
    }

    /**
     * Holder for ore generation settings, all four of which are editable.
     */
    public static class Ore {

        @Config.LangKey("ghostsexplosives.config.ore.veinSize")
        @Config.Comment("The Size of the Ore Vein")
        public int VEIN_SIZE;
        /**
         * The config bounds this value to 0 through 100. The defaults are 8, 12 and 3.
         */
        @Config.LangKey("ghostsexplosives.config.ore.chance")
        @Config.Comment("The Chance for the Ore to generate")
        @Config.RangeInt(min = 0, max = 100)
        public int CHANCE;
        /**
         * Each height bound is checked against 0 to 255 on its own, so this class does not check
         * the order between the minimum and the maximum. Every default keeps the minimum below the
         * maximum, for example 21 and 52 for sulfur.
         */
        @Config.LangKey("ghostsexplosives.config.ore.minHeight")
        @Config.Comment("The mininum Y coordinate for the Ore to generate at")
        @Config.RangeInt(min = 0, max = 255)
        public int HEIGHT_MIN;
        @Config.LangKey("ghostsexplosives.config.ore.maxHeight")
        @Config.Comment("The maximum Y coordinate for the Ore to generate at")
        @Config.RangeInt(min = 0, max = 255)
        public int HEIGHT_MAX;


        /**
         * Takes vein size, chance, minimum Y and maximum Y, in that order.
         */
        public Ore(int veinSize, int chance, int minHeight, int maxHeight) {
            this.VEIN_SIZE = veinSize;
            this.CHANCE = chance;
            this.HEIGHT_MIN = minHeight;
            this.HEIGHT_MAX = maxHeight;
        }


        /**
         * Passes the four values in the same order the constructor takes them.
         */
        public ConfigBlockOre getConfig() {
            return new ConfigBlockOre(VEIN_SIZE, CHANCE, HEIGHT_MIN, HEIGHT_MAX);
        }
    }


    /*
     * Events for the Config
     */
    @Mod.EventBusSubscriber
    private static class EventHandler {


        /**
         * Reloads the config fields when the config of this mod has been changed.
         * 
         * @param event The ConfigChangedEvent
         */
        @SubscribeEvent
        public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
            // ConfigChangedEvent is posted for every mod's config screen, so this mod id check
            // keeps changes made to other mods from reloading this config.
            if(event.getModID().equals(Reference.MODID)) {
                // The sync must come first. It brings the annotated static fields above and the
                // config file into line with the values edited in the screen, so the loadConfig
                // call on the next line reads the new values rather than the old ones.
                ConfigManager.sync(Reference.MODID, Config.Type.INSTANCE); // Sync the values with the config file
                // Runs only for this mod's id, after the sync, so that ConfigHandler works from
                // the updated static fields.
                ConfigHandler.loadConfig(); // Actually load the config
            }
        }
    }
}
