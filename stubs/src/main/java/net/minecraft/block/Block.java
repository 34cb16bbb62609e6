// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * In the game, blocks with properties override this, and the base version throws for any state
 * that has properties; this stub returns 0 for every state.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final RegistryNamespacedDefaultedByKey<ResourceLocation, Block> field_149771_c = new RegistryNamespacedDefaultedByKey<>(new ResourceLocation("air"));
	protected static Random RANDOM = new Random();

	protected final Material field_149764_J;
	protected float field_149782_v;
	protected float field_149781_w;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	protected final BlockStateContainer field_176227_L;
	private IBlockState field_176228_M;
	private String field_149770_b;
	private CreativeTabs field_149772_a;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
	public BlockStateContainer func_176194_O() { return field_176227_L; }
	public final IBlockState func_176223_P() { return field_176228_M; }
	protected final void func_180632_j(IBlockState state) { this.field_176228_M = state; }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	public int func_176201_c(IBlockState state) { return 0; }
	public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }

	public Block func_149663_c(String name) { this.field_149770_b = name; return this; }
	public String func_149739_a() { return "tile." + field_149770_b; }
	public Block func_149647_a(CreativeTabs tab) { this.field_149772_a = tab; return this; }
	public Block func_149672_a(SoundType sound) { this.field_149762_H = sound; return this; }
	public Block func_149711_c(float hardness) { this.field_149782_v = hardness; if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F; return this; }
	public Block func_149752_b(float resistance) { this.field_149781_w = resistance * 3.0F; return this; }
	public Block func_149722_s() { return func_149711_c(-1.0F); }
	public void setHarvestLevel(String toolClass, int level) { this.harvestTool = toolClass; this.harvestLevel = level; }
	public String getHarvestTool(IBlockState state) { return harvestTool; }
	public int getHarvestLevel(IBlockState state) { return harvestLevel; }

	public Material func_149688_o(IBlockState state) { return field_149764_J; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149730_j(IBlockState state) { return func_149686_d(state) && func_149662_c(state); }
	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return func_149686_d(state) && state.func_185904_a().func_76220_a(); }
	public boolean isReplaceable(IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }
	public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos); }

	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
	public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }
	public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion) { return func_149638_a(exploder); }
	public boolean func_149659_a(Explosion explosion) { return true; }

	public void func_176213_c(World world, BlockPos pos, IBlockState state) { }
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) { }
	public void func_180663_b(World world, BlockPos pos, IBlockState state) { if (hasTileEntity(state)) world.func_175713_t(pos); }
	public void func_176206_d(World world, BlockPos pos, IBlockState state) { }
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) { }
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) { }
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) { return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer); }

	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		world.func_175698_g(pos);
		func_180652_a(world, pos, explosion);
	}

	public boolean hasTileEntity(IBlockState state) { return false; }
	@Nullable public TileEntity createTileEntity(World world, IBlockState state) { return null; }

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int func_149745_a(Random random) { return 1; }
	public int func_149679_a(int fortune, Random random) { return func_149745_a(random); }
	public int func_180651_a(IBlockState state) { return 0; }
	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) { return 0; }
	/**
	 * The silk-touch drop here always has damage 0, whereas the game uses the state's meta when
	 * the item has subtypes.
	 */
	protected ItemStack func_180643_i(IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, 0); }
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(this, 1, func_180651_a(state)); }

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		int count = func_149679_a(fortune, rand);
		for (int i = 0; i < count; i++) {
			Item item = func_180660_a(state, rand, fortune);
			if (item != Items_AIR())
				drops.add(new ItemStack(item, 1, func_180651_a(state)));
		}
	}

	/**
	 * Drops are rolled whenever the world is not client-side, with no Forge harvest-drops event
	 * and no block-snapshot check, unlike the game, where listeners may change the drop list and
	 * chance first.
	 */
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (world.field_72995_K)
			return;
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		getDrops(drops, world, pos, state, fortune);
		for (ItemStack drop : drops)
			if (world.field_73012_v.nextFloat() <= chance)
				func_180635_a(world, pos, drop);
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }

	/**
	 * The item spawns exactly at the block centre, without the game's random offset, pickup delay
	 * or doTileDrops game-rule check.
	 */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	private static Item Items_AIR() { return Item.func_150898_a(Blocks.field_150350_a); }

	public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a; }
	/**
	 * A name missing from the registry gives null here, while the game then tries the name as a
	 * numeric block id.
	 */
	@Nullable public static Block func_149684_b(String name) { ResourceLocation rl = new ResourceLocation(name); return field_149771_c.func_148741_d(rl) ? field_149771_c.func_82594_a(rl) : null; }
	public static Block func_149729_e(int id) { return field_149771_c.func_148754_a(id); }

	@Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
