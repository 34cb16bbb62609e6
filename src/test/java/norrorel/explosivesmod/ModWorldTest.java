package norrorel.explosivesmod;

import norrorel.explosivesmod.util.config.GhostsExplosivesConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import host.Example;
import host.ModLoader;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

/**
 * Loads the mod as the example does, and gives each test a new world with a stone floor (y 0 to
 * 9) and a player standing far from the origin. Config changes made by a test are undone after it.
 */
public abstract class ModWorldTest {
	protected static final int TOP = Example.FLOOR_TOP + 1;
	private static final List<Object[]> savedConfig = new ArrayList<>();
	protected WorldServer world;
	protected EntityPlayer player;

	@BeforeAll
	static void loadMod() throws IllegalAccessException {
		ModLoader.load();
		if (savedConfig.isEmpty())
			for (Field entry : GhostsExplosivesConfig.class.getDeclaredFields())
				if (Modifier.isStatic(entry.getModifiers()) && Modifier.isPublic(entry.getModifiers()))
					for (Field f : entry.getType().getDeclaredFields())
						if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers()))
							savedConfig.add(new Object[] { entry.get(null), f, f.get(entry.get(null)) });
	}

	@BeforeEach
	void newWorld() {
		world = Example.newWorld();
		Example.stoneFloor(world, 8);
		player = Example.newPlayer(world, "Player", 0.5D, TOP, 60.5D);
	}

	@AfterEach
	void restoreConfig() throws IllegalAccessException {
		for (Object[] saved : savedConfig)
			((Field) saved[1]).set(saved[0], saved[2]);
		reloadConfig();
	}

	/** Tells the mod its config changed, as the config screen does. */
	protected static void reloadConfig() {
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(Reference.MODID, null, true, false));
	}

	protected void hold(ItemStack stack) {
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
	}

	protected ItemStack held() {
		return player.func_184586_b(EnumHand.MAIN_HAND);
	}

	/** The player right-clicks the top of the block at pos with the main hand. */
	protected EnumActionResult rightClick(BlockPos pos) {
		return Example.interact(world, player).func_187251_a(player, world, held(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
	}

	/** The player right-clicks the air with the main hand. */
	protected EnumActionResult use() {
		return Example.interact(world, player).func_187250_a(player, world, held(), EnumHand.MAIN_HAND);
	}

	/** The player breaks the block at pos. */
	protected boolean breakBlock(BlockPos pos) {
		return Example.interact(world, player).func_180237_b(pos);
	}

	protected void place(BlockPos pos, Block block) {
		world.func_175656_a(pos, block.func_176223_P());
	}

	protected IBlockState state(BlockPos pos) {
		return world.func_180495_p(pos);
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			world.func_72939_s();
	}

	protected int tickUntilNoPrimedTNT() {
		return Example.tickUntilNoPrimedTNT(world, 20000);
	}

	protected <T extends Entity> List<T> entities(Class<T> clazz) {
		List<T> list = new ArrayList<>();
		for (Entity e : world.field_72996_f)
			if (clazz.isInstance(e) && !e.field_70128_L)
				list.add(clazz.cast(e));
		return list;
	}

	/** How many positions within radius of centre hold the block. */
	protected int count(Block block, BlockPos centre, int radius) {
		int n = 0;
		for (BlockPos pos : BlockPos.func_177980_a(centre.func_177982_a(-radius, -radius, -radius), centre.func_177982_a(radius, radius, radius)))
			if (world.func_180495_p(pos).func_177230_c() == block)
				n++;
		return n;
	}
}
