/*
 * Holds every tunable setting for the mod's explosives, landmine and ore generation as public
 * static fields that Forge's annotation-driven config system reads from and writes to the config
 * file. Each top-level field is an instance of one of the nested settings classes, whose
 * constructor arguments are the defaults used when nothing is saved yet. A static initializer
 * builds the landmine camouflage map from the blocks in Block.field_149771_c before the landmine
 * field is created, so the order of those declarations matters. When the in-game config screen
 * saves changes for this mod, the nested event handler syncs the edited values back into these
 * fields and then calls ConfigHandler.loadConfig.
 */
package norrorel.explosivesmod.util;

import norrorel.explosivesmod.util.handlers.ConfigHandler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.Config.Comment;
import net.minecraftforge.common.config.Config.Ignore;
import net.minecraftforge.common.config.Config.LangKey;
import net.minecraftforge.common.config.Config.RangeInt;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge binds each public static field below to an entry in the "ghostsexplosives" config. The
 * field name becomes the category or key, so renaming a field orphans values already saved by
 * users.
 */
@Config(modid = Reference.MODID)
@Config.LangKey("ghostsexplosives.config.title")
public class GhostsExplosivesConfig {

    /**
     * Constructor order is fuse, drop blocks, hurt entities, hurt players, then the four ignition
     * switches (flint and steel, redstone, explosions, arrows). The default fuses of the four
     * tiers rise 60, 140, 260 and 400 ticks, which at 20 ticks per second is 3, 7, 13 and 20
     * seconds, all inside the 20 to 6000 range.
     */
    @LangKey("ghostsexplosives.config.tnt_x1_2")
    @Comment("Configure the TNT x1/2")
    public static TNT tnt_x1_2 = new TNT(60, true, true, true, true, true, true, true);

    @LangKey("ghostsexplosives.config.tnt_x10")
    @Comment("Configure the TNT x10")
    public static TNT tnt_x10 = new TNT(140, true, true, true, true, true, true, true);

    @LangKey("ghostsexplosives.config.tnt_x100")
    @Comment("Configure the TNT x100")
    public static TNT tnt_x100 = new TNT(260, true, true, true, true, true, true, true);

    @LangKey("ghostsexplosives.config.tnt_x1000")
    @Comment("Configure the TNT x1000")
    public static TNT tnt_x1000 = new TNT(400, true, true, true, true, true, true, true);

    /**
     * NuclearTNT takes no fuse argument, so the first boolean here is dropBlocks; the defaults
     * therefore turn off drops and ignition by explosions and by arrows, while radiation and
     * nuclear waste stay on.
     */
    @LangKey("ghostsexplosives.config.tnt_nuclear")
    @Comment("Configure the Nuclear TNT")
    public static NuclearTNT tnt_nuclear = new NuclearTNT(false, true, true, true, true, false, false, true, true);

    /**
     * The trailing 100 is AMOUNT_TNT, the number of TNTs spawned after the blast.
     */
    @LangKey("ghostsexplosives.config.tnt_compact")
    @Comment("Configure the Compact TNT")
    public static CompactTNT tnt_compact = new CompactTNT(200, true, true, true, true, true, true, true, 100);

    /**
     * The last two arguments are the stage counts: 30 after the first explosion and 10 after the
     * second.
     */
    @LangKey("ghostsexplosives.config.tnt_multiplying")
    @Comment("Configure the Multiplying TNT")
    public static MultiplyingTNT tnt_multiplying = new MultiplyingTNT(200, true, true, true, true, true, true, true, 30, 10);

    /**
     * Spiral TNT reuses the CompactTNT settings shape, so its 120 is stored and saved under
     * AMOUNT_TNT rather than under a spiral-specific key.
     */
    @LangKey("ghostsexplosives.config.tnt_spiral")
    @Comment("Configure the Spiral TNT")
    public static CompactTNT tnt_spiral = new CompactTNT(200, true, true, true, true, true, true, true, 120);

    /**
     * 200 becomes MAX_DISTANCE and the final false leaves AT_PLAYER off by default.
     */
    @LangKey("ghostsexplosives.config.tnt_homing")
    @Comment("Configure the Homing TNT")
    public static HomingTNT tnt_homing = new HomingTNT(200, true, true, true, true, true, true, true, 200, false);

    /**
     * Flattening and Flaming TNT need nothing beyond the base TNT settings, so they share that
     * class with the tiered TNTs.
     */
    @LangKey("ghostsexplosives.config.tnt_flattening")
    @Comment("Configure the Flattening TNT")
    public static TNT tnt_flattening = new TNT(200, true, true, true, true, true, true, true);

    @LangKey("ghostsexplosives.config.tnt_flaming")
    @Comment("Configure the Flaming TNT")
    public static TNT tnt_flaming = new TNT(200, true, true, true, true, true, true, true);

    /**
     * FreezingTNT has no drop-blocks setting, so of its eight arguments the 200 is the fuse and
     * the seven trues map to hurt entities, hurt players, the four ignition switches and slowness.
     */
    @LangKey("ghostsexplosives.config.tnt_freezing")
    @Comment("Configure the Freezing TNT")
    public static FreezingTNT tnt_freezing = new FreezingTNT(200, true, true, true, true, true, true, true);

    /**
     * The final number is AMOUNT_ARROWS: 500 for this field and 300 for the spiral variant below,
     * both saved under the same key.
     */
    @LangKey("ghostsexplosives.config.tnt_arrow")
    @Comment("Configure the Arrow TNT")
    public static ArrowTNT tnt_arrow = new ArrowTNT(200, true, true, true, true, true, true, true, 500);

    @LangKey("ghostsexplosives.config.tnt_arrow_spiral")
    @Comment("Configure the Arrow Spiral TNT")
    public static ArrowTNT tnt_arrow_spiral = new ArrowTNT(200, true, true, true, true, true, true, true, 300);

    /**
     * The trailing 100 sets AMOUNT_LIGHTNING.
     */
    @LangKey("ghostsexplosives.config.tnt_lightning")
    @Comment("Configure the Lightning TNT")
    public static LightningTNT tnt_lightning = new LightningTNT(200, true, true, true, true, true, true, true, 100);

    /**
     * C4 starts with -1 as MAX_DISTANCE, which its setting describes as unlimited range, and a
     * strength of 4.0; the final false stops other explosions from detonating it.
     */
    @LangKey("ghostsexplosives.config.c4")
    @Comment("Configure the C4")
    public static C4 c4 = new C4(-1, 4.0F, true, true, true, false);

    /**
     * Ignore keeps this working map out of the config file as an entry of its own; its contents
     * reach the file only through landmine.BLOCK_LIST, which is handed this same map object.
     */
    @Ignore
    static Map<String, Boolean> blockListLandmine = new HashMap<>();
    // Every full solid block can be a landmine camouflage; common natural blocks are enabled by default
    static {
        // Runs once when the class loads, visiting each Block in Block.field_149771_c; a block
        // that fails either check below gets no entry at all and so can never be offered as
        // camouflage.
        for (Block block : Block.field_149771_c) {
            // Both checks are asked of the block's default state from func_176223_P, so a block is
            // judged only by that one state.
            if (block.func_149686_d(block.func_176223_P()) && block.func_149662_c(block.func_176223_P())) {
                // Reference comparison against sixteen fixed Blocks constants decides the default
                // flag; a listed block that fails the check above has already been skipped and
                // never reaches this test.
                if (block == Blocks.field_150348_b || block == Blocks.field_150349_c || block == Blocks.field_150346_d ||
                        block == Blocks.field_150391_bh || block == Blocks.field_150347_e ||
                        block == Blocks.field_150354_m || block == Blocks.field_150322_A ||
                        block == Blocks.field_150351_n || block == Blocks.field_150336_V ||
                        block == Blocks.field_150417_aV || block == Blocks.field_150435_aG ||
                        block == Blocks.field_150405_ch || block == Blocks.field_150406_ce ||
                        block == Blocks.field_150424_aL || block == Blocks.field_150425_aM ||
                        block == Blocks.field_150377_bs) {
                    // The key is the name from func_149739_a with its first five characters
                    // removed, so a name shorter than five characters throws during class loading,
                    // and two blocks whose trimmed names match collapse into one key, with the
                    // later-visited block's flag winning.
                    blockListLandmine.put(block.func_149739_a().substring(5, block.func_149739_a().length()), true);
                } else {
                    // Unlisted full blocks are still written, with false, so every eligible block
                    // appears in the config for the user to switch on.
                    blockListLandmine.put(block.func_149739_a().substring(5, block.func_149739_a().length()), false);
                }
            }
        }
    }


    /**
     * Placed after the static block because static fields and initializers run in source order;
     * moved between the map declaration and that block, it would receive the map while still
     * empty. The constructor keeps the reference, so this setting and blockListLandmine share one
     * map.
     */
    @LangKey("ghostsexplosives.config.landmine")
    @Comment("Configure the Landmine")
    public static Landmine landmine = new Landmine(blockListLandmine, 4.0F, true, true, true, false, true, true);

    /**
     * Ore arguments run vein size, chance, minimum Y, maximum Y; sulfur defaults to veins of 8
     * with chance 8 between Y 21 and 52.
     */
    @LangKey("ghostsexplosives.config.ore_sulfur")
    @Comment("Configure the Sulfur Ore")
    public static Ore ore_sulfur = new Ore(8, 8, 21, 52);

    /**
     * Potassium nitrate defaults to veins of 15, chance 12, between Y 14 and 61.
     */
    @LangKey("ghostsexplosives.config.ore_potassium_nitrate")
    @Comment("Configure the Potassium Nitrate Ore")
    public static Ore ore_potassium_nitrate = new Ore(15, 12, 14, 61);

    /**
     * Uranium has the sparsest defaults: veins of 4, chance 3, between Y 5 and 19.
     */
    @LangKey("ghostsexplosives.config.ore_uranium")
    @Comment("Configure the Uranium Ore")
    public static Ore ore_uranium = new Ore(4, 3, 5, 19);

    /**
     * Base settings shape used by the tiered, flattening and flaming TNT fields; each public field
     * becomes one key inside the category of the field that holds the instance.
     */
    public static class TNT {
        /**
         * RangeInt bounds the saved fuse to 20 through 6000 ticks, that is 1 second to 5 minutes;
         * the value passed to the constructor is not checked against these bounds here.
         */
        @LangKey("ghostsexplosives.config.fuse")
        @Comment("Time in Ticks (20 Ticks = 1 Second)")
        @RangeInt(min = 20, max = 6000)
        public int FUSE;

        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.flintAndSteel")
        @Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;

        @LangKey("ghostsexplosives.config.redstone")
        @Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.arrows")
        @Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;

        /**
         * Arguments map one to one, in order, onto the fields; Forge replaces them with saved
         * values on load and sync, so they act as defaults only when nothing is saved.
         */
        public TNT(int fuse, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows) {
            FUSE = fuse;
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            FLINT_AND_STEEL = flintAndSteel;
            REDSTONE = redstone;
            EXPLOSIONS = explosions;
            ARROWS = arrows;
        }
    }

    /**
     * Nuclear variant has no FUSE field, so no fuse key is written for it; it adds radiation and
     * nuclear-waste switches to the usual blast and ignition flags.
     */
    public static class NuclearTNT {
        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.flintAndSteel")
        @Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;

        @LangKey("ghostsexplosives.config.redstone")
        @Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.arrows")
        @Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;

        @LangKey("ghostsexplosives.config.inflictRadiation")
        @Comment("Should the Explosion inflict Radiation Poisoning to Entities")
        public boolean RADIATION_POISONING;

        @LangKey("ghostsexplosives.config.nuclearWaste")
        @Comment("Should the Explosion place Nuclear Waste")
        public boolean NUCLEAR_WASTE;

        /**
         * Nine booleans in field order; because every parameter has the same type, a swapped
         * argument compiles and silently changes a default.
         */
        public NuclearTNT(boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, boolean radiationPoisoning, boolean nuclearWaste) {
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            FLINT_AND_STEEL = flintAndSteel;
            REDSTONE = redstone;
            EXPLOSIONS = explosions;
            ARROWS = arrows;
            RADIATION_POISONING = radiationPoisoning;
            NUCLEAR_WASTE = nuclearWaste;
        }

    }

    /**
     * Base TNT settings plus AMOUNT_TNT; used by both the compact and the spiral TNT fields.
     */
    public static class CompactTNT {
        @LangKey("ghostsexplosives.config.fuse")
        @Comment("Time in Ticks (20 Ticks = 1 Second)")
        @RangeInt(min = 20, max = 6000)
        public int FUSE;

        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.flintAndSteel")
        @Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;

        @LangKey("ghostsexplosives.config.redstone")
        @Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.arrows")
        @Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;

        /**
         * No RangeInt is declared, so any int, including zero or a negative value, can be saved
         * here.
         */
        @LangKey("ghostsexplosives.config.tntAmount")
        @Comment("How many TNTs should be spawned after the explosion")
        public int AMOUNT_TNT;

        public CompactTNT(int fuse, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int tntAmount) {
            FUSE = fuse;
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            FLINT_AND_STEEL = flintAndSteel;
            REDSTONE = redstone;
            EXPLOSIONS = explosions;
            ARROWS = arrows;
            AMOUNT_TNT = tntAmount;
        }

    }

    /**
     * Settings for a TNT that spawns more TNT in two waves, with each wave's count held
     * separately.
     */
    public static class MultiplyingTNT {
        @LangKey("ghostsexplosives.config.fuse")
        @Comment("Time in Ticks (20 Ticks = 1 Second)")
        @RangeInt(min = 20, max = 6000)
        public int FUSE;

        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.flintAndSteel")
        @Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;

        @LangKey("ghostsexplosives.config.redstone")
        @Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.arrows")
        @Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;

        @LangKey("ghostsexplosives.config.tntAmount.stage1")
        @Comment("How many TNTs should be spawned after the initial explosion")
        public int AMOUNT_TNT_STAGE1;

        @LangKey("ghostsexplosives.config.tntAmount.stage2")
        @Comment("How many TNTs should be spawned after the second explosion")
        public int AMOUNT_TNT_STAGE2;

        /**
         * Stage counts come last, first stage before second: the defaults 30 and 10 land in
         * AMOUNT_TNT_STAGE1 and AMOUNT_TNT_STAGE2.
         */
        public MultiplyingTNT(int fuse, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int amountStage1, int amountStage2) {
            FUSE = fuse;
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            FLINT_AND_STEEL = flintAndSteel;
            REDSTONE = redstone;
            EXPLOSIONS = explosions;
            ARROWS = arrows;
            AMOUNT_TNT_STAGE1 = amountStage1;
            AMOUNT_TNT_STAGE2 = amountStage2;
        }

    }

    /**
     * Base TNT settings plus a targeting range and whether the igniting player may be the target.
     */
    public static class HomingTNT {
        @LangKey("ghostsexplosives.config.fuse")
        @Comment("Time in Ticks (20 Ticks = 1 Second)")
        @RangeInt(min = 20, max = 6000)
        public int FUSE;

        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.flintAndSteel")
        @Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;

        @LangKey("ghostsexplosives.config.redstone")
        @Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.arrows")
        @Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;

        /**
         * Uses the key maxDistance1, distinct from the C4's maxDistance key, so the two range
         * settings get separate labels; -1 is the value the comment gives for unlimited range, and
         * no RangeInt restricts the field.
         */
        @LangKey("ghostsexplosives.config.maxDistance1")
        @Comment("From how far away a Entity can be aimed at (-1 for Infinite Range)")
        public int MAX_DISTANCE;

        @LangKey("ghostsexplosives.config.shootAtPlayer")
        @Comment("Should the TNT shoot at the Player who ignited it")
        public boolean AT_PLAYER;

        public HomingTNT(int fuse, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int maxDistance, boolean shootAtPlayer) {
            FUSE = fuse;
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            FLINT_AND_STEEL = flintAndSteel;
            REDSTONE = redstone;
            EXPLOSIONS = explosions;
            ARROWS = arrows;
            MAX_DISTANCE = maxDistance;
            AT_PLAYER = shootAtPlayer;
        }

    }

    /**
     * Freezing variant has no DROP_BLOCKS field and adds SLOWNESS.
     */
    public static class FreezingTNT {
        @LangKey("ghostsexplosives.config.fuse")
        @Comment("Time in Ticks (20 Ticks = 1 Second)")
        @RangeInt(min = 20, max = 6000)
        public int FUSE;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.flintAndSteel")
        @Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;

        @LangKey("ghostsexplosives.config.redstone")
        @Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.arrows")
        @Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;

        @LangKey("ghostsexplosives.config.inflictSlowness")
        @Comment("Should the Explosion inflict Slowness to Entities")
        public boolean SLOWNESS;

        /**
         * Eight arguments, fuse first and slowness last, with no dropBlocks slot.
         */
        public FreezingTNT(int fuse, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, boolean slowness) {
            FUSE = fuse;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            FLINT_AND_STEEL = flintAndSteel;
            REDSTONE = redstone;
            EXPLOSIONS = explosions;
            ARROWS = arrows;
            SLOWNESS = slowness;
        }

    }

    /**
     * Base TNT settings plus how many arrows to spawn; shared by the arrow and arrow spiral
     * fields.
     */
    public static class ArrowTNT {
        @LangKey("ghostsexplosives.config.fuse")
        @Comment("Time in Ticks (20 Ticks = 1 Second)")
        @RangeInt(min = 20, max = 6000)
        public int FUSE;

        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.flintAndSteel")
        @Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;

        @LangKey("ghostsexplosives.config.redstone")
        @Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.arrows")
        @Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;

        @LangKey("ghostsexplosives.config.arrowAmount")
        @Comment("How many Arrows should be spawned after the explosion")
        public int AMOUNT_ARROWS;

        public ArrowTNT(int fuse, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int arrowAmount) {
            FUSE = fuse;
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            FLINT_AND_STEEL = flintAndSteel;
            REDSTONE = redstone;
            EXPLOSIONS = explosions;
            ARROWS = arrows;
            AMOUNT_ARROWS = arrowAmount;
        }

    }

    /**
     * Base TNT settings plus the count of lightning bolts.
     */
    public static class LightningTNT {
        @LangKey("ghostsexplosives.config.fuse")
        @Comment("Time in Ticks (20 Ticks = 1 Second)")
        @RangeInt(min = 20, max = 6000)
        public int FUSE;

        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.flintAndSteel")
        @Comment("Should the TNT be ignitable by using Flint & Steel (or similiar items)")
        public boolean FLINT_AND_STEEL;

        @LangKey("ghostsexplosives.config.redstone")
        @Comment("Should the TNT be ignitable by Redstone")
        public boolean REDSTONE;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the TNT be ignitable by other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.arrows")
        @Comment("Should the TNT be ignitable by Burning Arrows")
        public boolean ARROWS;

        @LangKey("ghostsexplosives.config.lightningAmount")
        @Comment("How many Lightning Bolts should be spawned")
        public int AMOUNT_LIGHTNING;

        public LightningTNT(int fuse, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean flintAndSteel, boolean redstone, boolean explosions, boolean arrows, int amountLightning) {
            FUSE = fuse;
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            FLINT_AND_STEEL = flintAndSteel;
            REDSTONE = redstone;
            EXPLOSIONS = explosions;
            ARROWS = arrows;
            AMOUNT_LIGHTNING = amountLightning;
        }

    }

    /**
     * Unlike the TNT classes, C4 has no fuse or ignition switches; it is activated by a player
     * within MAX_DISTANCE, or by other explosions when EXPLOSIONS is true.
     */
    public static class C4 {
        /**
         * -1 is the value the comment gives for unlimited range; with no RangeInt, other negative
         * numbers can be saved as well.
         */
        @LangKey("ghostsexplosives.config.maxDistance")
        @Comment("From how far away a Player can activate the C4 (-1 for Infinite Range)")
        public int MAX_DISTANCE;

        /**
         * Stored as a float; the default 4.0 sits inside the declared 2 to 10 bounds.
         */
        @LangKey("ghostsexplosives.config.explosionStrength")
        @Comment("How strong the explosion will be")
        @RangeInt(min = 2, max = 10)
        public float EXPLOSION_STRENGTH;

        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the C4 detonate from other Explosions")
        public boolean EXPLOSIONS;

        /**
         * Distance and strength come before the four booleans, unlike the TNT constructors where
         * the fuse leads.
         */
        public C4(int maxDistance, float explosionStrength, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean explosions) {
            MAX_DISTANCE = maxDistance;
            EXPLOSION_STRENGTH = explosionStrength;
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            EXPLOSIONS = explosions;
        }

    }

    /**
     * Landmine settings: which blocks it can disguise as, how its blast behaves, and what can set
     * it off by stepping on it.
     */
    public static class Landmine {
        /**
         * Keys are the trimmed block names built in the static block and each value says whether
         * that block is allowed.
         */
        @LangKey("ghostsexplosives.config.blockList")
        @Comment("Which Blocks the Landmine can camouflage as")
        public Map<String, Boolean> BLOCK_LIST;

        /**
         * Same key and bounds as the C4 strength, with 4.0 as the default.
         */
        @LangKey("ghostsexplosives.config.explosionStrength")
        @Comment("How strong the explosion will be")
        @RangeInt(min = 2, max = 10)
        public float EXPLOSION_STRENGTH;

        @LangKey("ghostsexplosives.config.dropBlocks")
        @Comment("Should destroyed blocks drop their items")
        public boolean DROP_BLOCKS;

        @LangKey("ghostsexplosives.config.hurtEntities")
        @Comment("Should the Explosion hurt Entities (except players)")
        public boolean HURT_ENTITIES;

        @LangKey("ghostsexplosives.config.hurtPlayers")
        @Comment("Should the Explosion hurt Players")
        public boolean HURT_PLAYERS;

        @LangKey("ghostsexplosives.config.explosions")
        @Comment("Should the Landmine detonate from other Explosions")
        public boolean EXPLOSIONS;

        @LangKey("ghostsexplosives.config.activatedByEntities")
        @Comment("Should the Landmine activate if an Entity steps on it")
        public boolean ACTIVATED_BY_ENTITIES;

        @LangKey("ghostsexplosives.config.activatedByPlayers")
        @Comment("Should the Landmine activate if a Player steps on it")
        public boolean ACTIVATED_BY_PLAYERS;

        /**
         * blockList is stored by reference, not copied, so changes made to the passed map are
         * visible through BLOCK_LIST.
         */
        public Landmine(Map<String, Boolean> blockList, float explosionStrength, boolean dropBlocks, boolean hurtEntities, boolean hurtPlayers, boolean explosions, boolean activatedByEntities, boolean activatedByPlayers) {
            BLOCK_LIST = blockList;
            EXPLOSION_STRENGTH = explosionStrength;
            DROP_BLOCKS = dropBlocks;
            HURT_ENTITIES = hurtEntities;
            HURT_PLAYERS = hurtPlayers;
            EXPLOSIONS = explosions;
            ACTIVATED_BY_ENTITIES = activatedByEntities;
            ACTIVATED_BY_PLAYERS = activatedByPlayers;
        }

    }

    /**
     * Generation settings for one ore; each value is bounded on its own, so nothing here keeps
     * HEIGHT_MIN at or below HEIGHT_MAX.
     */
    public static class Ore {
        @LangKey("ghostsexplosives.config.veinSize")
        @Comment("The Size of the Ore Vein")
        public int VEIN_SIZE;

        /**
         * Bounded 0 to 100; the defaults above are 8, 12 and 3.
         */
        @LangKey("ghostsexplosives.config.chance")
        @Comment("The Chance for the Ore to generate")
        @RangeInt(min = 0, max = 100)
        public int CHANCE;

        /**
         * Bounded 0 to 255 like HEIGHT_MAX; each default keeps its minimum below its maximum, for
         * example 21 to 52 for sulfur.
         */
        @LangKey("ghostsexplosives.config.minHeight")
        @Comment("The mininum Y coordinate for the Ore to generate at")
        @RangeInt(min = 0, max = 255)
        public int HEIGHT_MIN;

        @LangKey("ghostsexplosives.config.maxHeight")
        @Comment("The maximum Y coordinate for the Ore to generate at")
        @RangeInt(min = 0, max = 255)
        public int HEIGHT_MAX;

        /**
         * Order is vein size, chance, minimum height, maximum height, matching the field order.
         */
        public Ore(int veinSize, int chance, int minHeight, int maxHeight) {
            VEIN_SIZE = veinSize;
            CHANCE = chance;
            HEIGHT_MIN = minHeight;
            HEIGHT_MAX = maxHeight;
        }
    }

    /**
     * EventBusSubscriber registers this class's static SubscribeEvent methods on the Forge event
     * bus, so no explicit registration call is needed.
     */
    @Mod.EventBusSubscriber
    private static class EventHandler {
        /**
         * Receives config-change events for every mod, not only this one, hence the ID check
         * below.
         */
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Events from other mods fall through with no sync and no reload.
            if (event.getModID().equals(Reference.MODID)) {
                // Copies the values edited in the GUI into the static fields above; it runs before
                // loadConfig, so any read of these fields inside that call sees the edited values.
                ConfigManager.sync(Reference.MODID, Config.Type.INSTANCE);
                ConfigHandler.loadConfig();
            }
        }
    }

}
