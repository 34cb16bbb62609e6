/*
 * Holds fixed block layouts for a small shelter as lists of BlockOffset, each pairing a block
 * state with a position relative to one shared origin. Private static fields build each needed
 * block state once, and the public lists reference them: a cobble floor at y -1, log corner posts
 * at y 0 and 1, a stepped roof at y 2, and four wall-and-interior layouts that share one footprint
 * and differ in which wall holds the door. Nothing in this class places blocks or reads the world;
 * it only supplies the offset lists.
 */
package norrorel.explosivesmod.util.structures;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;

/**
 * All offsets share one frame: x from -2 to 1 and z from -1 to 2 bound the walls, leaving a 2×2
 * interior at x -1..0, z 0..1, with the origin as one of those interior cells.
 */
public class Structures {

	/**
	 * Static fields initialize top to bottom, so these states must stay declared above the
	 * structure lists; Java rejects a forward reference by simple name in a static initializer, so
	 * moving them below would stop the class compiling.
	 */
	private static IBlockState air = Blocks.field_150350_a.func_176223_P(); // AIR
	private static IBlockState cobble = Blocks.field_150347_e.func_176223_P(); // COBBLESTONE
	private static IBlockState wood = Blocks.field_150344_f.func_176223_P(); // PLANKS
	private static IBlockState log = Blocks.field_150364_r.func_176223_P(); // LOG
	private static IBlockState glass = Blocks.field_150410_aZ.func_176223_P(); // GLASS PANE
	private static IBlockState woodSlabBottom = Blocks.field_150376_bx.func_176223_P(); // WOOD SLAB BOTTOM
	/**
	 * Same slab block as woodSlabBottom, with its half property set to TOP so the slab sits in the
	 * upper half of its block space.
	 */
	private static IBlockState woodSlabTop = Blocks.field_150376_bx.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP); // WOOD SLAB TOP
	/**
	 * The four stair states differ only in facing; in the roof each one points toward the centre:
	 * stairEast on the x -2 side, stairWest on x 1, stairNorth on z 2 and stairSouth on z -1.
	 */
	private static IBlockState stairNorth = Blocks.field_150476_ad.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.NORTH); // STAIRS FACING NORTH
	private static IBlockState stairEast = Blocks.field_150476_ad.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.EAST); // STAIRS FACING EAST
	private static IBlockState stairSouth = Blocks.field_150476_ad.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.SOUTH); // STAIRS FACING SOUTH
	private static IBlockState stairWest = Blocks.field_150476_ad.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.WEST); // STAIRS FACING WEST
	/**
	 * Lower door halves keyed by facing; each wall layout picks the facing opposite the wall its
	 * door stands in, so the NORTH layout's door at z -1 uses doorBottomSouth.
	 */
	private static IBlockState doorBottomNorth = Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.NORTH); // WOOD DOOR BOTTOM FACING NORTH
	private static IBlockState doorBottomEast = Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.EAST); // WOOD DOOR BOTTOM FACING EAST
	private static IBlockState doorBottomSouth = Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.SOUTH); // WOOD DOOR BOTTOM FACING SOUTH
	private static IBlockState doorBottomWest = Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.WEST); // WOOD DOOR BOTTOM FACING WEST
	/**
	 * Upper halves keep the same facing and also set the UPPER half value; every layout puts the
	 * upper half exactly one y above its matching lower half.
	 */
	private static IBlockState doorTopNorth = Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.NORTH).func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER); // WOOD DOOR TOP FACING NORTH
	private static IBlockState doorTopEast = Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.EAST).func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER); // WOOD DOOR TOP FACING EAST
	private static IBlockState doorTopSouth = Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.SOUTH).func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER); // WOOD DOOR TOP FACING SOUTH
	private static IBlockState doorTopWest = Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.WEST).func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER); // WOOD DOOR TOP FACING WEST
	/**
	 * Head and foot states share a facing, and in every layout the head sits one block from the
	 * foot in that facing's direction; for example EAST puts the foot at (0,0,0) and the head at
	 * (-1,0,0) with facing WEST, since west is negative x.
	 */
	private static IBlockState bedHeadNorth = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.NORTH).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD); // BED FACING NORTH HEAD
	private static IBlockState bedFootNorth = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.NORTH).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT); // BED FACING NORTH FOOT
	private static IBlockState bedHeadEast = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.EAST).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD); // BED FACING EAST HEAD
	private static IBlockState bedFootEast = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.EAST).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT); // BED FACING EAST FOOT
	private static IBlockState bedHeadSouth = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.SOUTH).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD); // BED FACING SOUTH HEAD
	private static IBlockState bedFootSouth = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.SOUTH).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT); // BED FACING SOUTH FOOT
	private static IBlockState bedHeadWest = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.WEST).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD); // BED FACING WEST HEAD
	private static IBlockState bedFootWest = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_185512_D, EnumFacing.WEST).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT); // BED FACING WEST FOOT
	private static IBlockState crafting = Blocks.field_150462_ai.func_176223_P(); // CRAFTING TABLE

	/**
	 * Sixteen cobble entries, one per cell of x -2..1 by z -1..2 at y -1, so the floor runs under
	 * the walls and the posts as well as the interior.
	 */
	public final static ArrayList<BlockOffset> STRUCTURE_SHELTER_FLOOR = Lists.newArrayList(new BlockOffset(cobble, -2, -1, 2), new BlockOffset(cobble, -2, -1, 1), new BlockOffset(cobble, -2, -1, 0), new BlockOffset(cobble, -2, -1, -1), new BlockOffset(cobble, -1, -1, 2), new BlockOffset(cobble, -1, -1, 1), new BlockOffset(cobble, -1, -1, 0), new BlockOffset(cobble, -1, -1, -1), new BlockOffset(cobble, 0, -1, 2), new BlockOffset(cobble, 0, -1, 1), new BlockOffset(cobble, 0, -1, 0), new BlockOffset(cobble, 0, -1, -1), new BlockOffset(cobble, 1, -1, 2), new BlockOffset(cobble, 1, -1, 1), new BlockOffset(cobble, 1, -1, 0), new BlockOffset(cobble, 1, -1, -1));
	/**
	 * Log posts at the four footprint corners (x -2 or 1, z -1 or 2), two high at y 0 and 1; none
	 * of the wall layouts list these cells.
	 */
	public final static ArrayList<BlockOffset> STRUCTURE_SHELTER_CORNERS = Lists.newArrayList(new BlockOffset(log, -2, 0, 2), new BlockOffset(log, -2, 0, -1), new BlockOffset(log, 1, 0, 2), new BlockOffset(log, 1, 0, -1), new BlockOffset(log, -2, 1, 2), new BlockOffset(log, -2, 1, -1), new BlockOffset(log, 1, 1, 2), new BlockOffset(log, 1, 1, -1));
	/**
	 * 32 entries at y 2 spanning x -3..2 and z -2..3, a one-block overhang past the walls with the
	 * four outermost corners of that 6×6 square left out. The centre 2×2 above the interior is top
	 * slabs, stairs ring it on the cells above the walls, and the remaining outer cells, including
	 * those above the posts, are bottom slabs.
	 */
	public final static ArrayList<BlockOffset> STRUCTURE_SHELTER_ROOF = Lists.newArrayList(new BlockOffset(woodSlabBottom, -3, 2, 2), new BlockOffset(woodSlabBottom, -3, 2, 1), new BlockOffset(woodSlabBottom, -3, 2, 0), new BlockOffset(woodSlabBottom, -3, 2, -1), new BlockOffset(woodSlabBottom, -2, 2, 3), new BlockOffset(woodSlabBottom, -2, 2, 2), new BlockOffset(stairEast, -2, 2, 1), new BlockOffset(stairEast, -2, 2, 0), new BlockOffset(woodSlabBottom, -2, 2, -1), new BlockOffset(woodSlabBottom, -2, 2, -2), new BlockOffset(woodSlabBottom, -1, 2, 3), new BlockOffset(stairNorth, -1, 2, 2), new BlockOffset(woodSlabTop, -1, 2, 1), new BlockOffset(woodSlabTop, -1, 2, 0), new BlockOffset(stairSouth, -1, 2, -1), new BlockOffset(woodSlabBottom, -1, 2, -2), new BlockOffset(woodSlabBottom, 0, 2, 3), new BlockOffset(stairNorth, 0, 2, 2), new BlockOffset(woodSlabTop, 0, 2, 1), new BlockOffset(woodSlabTop, 0, 2, 0), new BlockOffset(stairSouth, 0, 2, -1), new BlockOffset(woodSlabBottom, 0, 2, -2), new BlockOffset(woodSlabBottom, 1, 2, 3), new BlockOffset(woodSlabBottom, 1, 2, 2), new BlockOffset(stairWest, 1, 2, 1), new BlockOffset(stairWest, 1, 2, 0), new BlockOffset(woodSlabBottom, 1, 2, -1), new BlockOffset(woodSlabBottom, 1, 2, -2), new BlockOffset(woodSlabBottom, 2, 2, 2), new BlockOffset(woodSlabBottom, 2, 2, 1), new BlockOffset(woodSlabBottom, 2, 2, 0), new BlockOffset(woodSlabBottom, 2, 2, -1));
	/**
	 * Each wall layout has 28 entries: 12 for y 0 and 12 for y 1 covering the footprint minus the
	 * four posts, then four more that repeat offsets already listed, so the same offset appears
	 * twice with different states. Here the door takes (0,0,-1) and (0,1,-1) on the low-z wall,
	 * which is north in Minecraft; that wall is planks on both layers, while the other three walls
	 * are planks at y 0 and glass panes at y 1. The bed takes (-1,0,1) and (-1,0,0), the crafting
	 * table (0,0,1), leaving (0,0,0) as the open cell beside the door.
	 */
	public final static ArrayList<BlockOffset> STRUCTURE_SHELTER_NORTH = Lists.newArrayList(new BlockOffset(wood, -2, 0, 1), new BlockOffset(wood, -2, 0, 0), new BlockOffset(wood, -1, 0, 2), new BlockOffset(air, -1, 0, 1), new BlockOffset(air, -1, 0, 0), new BlockOffset(wood, -1, 0, -1), new BlockOffset(wood, 0, 0, 2), new BlockOffset(crafting, 0, 0, 1), new BlockOffset(air, 0, 0, 0), new BlockOffset(air, 0, 0, -1), new BlockOffset(wood, 1, 0, 1), new BlockOffset(wood, 1, 0, 0), new BlockOffset(glass, -2, 1, 1), new BlockOffset(glass, -2, 1, 0), new BlockOffset(glass, -1, 1, 2), new BlockOffset(air, -1, 1, 1), new BlockOffset(air, -1, 1, 0), new BlockOffset(wood, -1, 1, -1), new BlockOffset(glass, 0, 1, 2), new BlockOffset(air, 0, 1, 1), new BlockOffset(air, 0, 1, 0), new BlockOffset(air, 0, 1, -1), new BlockOffset(glass, 1, 1, 1), new BlockOffset(glass, 1, 1, 0), new BlockOffset(doorBottomSouth, 0, 0, -1), new BlockOffset(doorTopSouth, 0, 1, -1), new BlockOffset(bedHeadSouth, -1, 0, 1), new BlockOffset(bedFootSouth, -1, 0, 0));
	/**
	 * Door at (1,0,1) and (1,1,1) on the high-x wall with western facing, and (1,1,0) planks
	 * beside it; bed foot (0,0,0), head (-1,0,0), crafting table (-1,0,1), leaving (0,0,1) open
	 * next to the door.
	 */
	public final static ArrayList<BlockOffset> STRUCTURE_SHELTER_EAST = Lists.newArrayList(new BlockOffset(wood, -2, 0, 1), new BlockOffset(wood, -2, 0, 0), new BlockOffset(wood, -1, 0, 2), new BlockOffset(crafting, -1, 0, 1), new BlockOffset(air, -1, 0, 0), new BlockOffset(wood, -1, 0, -1), new BlockOffset(wood, 0, 0, 2), new BlockOffset(air, 0, 0, 1), new BlockOffset(air, 0, 0, 0), new BlockOffset(wood, 0, 0, -1), new BlockOffset(air, 1, 0, 1), new BlockOffset(wood, 1, 0, 0), new BlockOffset(glass, -2, 1, 1), new BlockOffset(glass, -2, 1, 0), new BlockOffset(glass, -1, 1, 2), new BlockOffset(air, -1, 1, 1), new BlockOffset(air, -1, 1, 0), new BlockOffset(glass, -1, 1, -1), new BlockOffset(glass, 0, 1, 2), new BlockOffset(air, 0, 1, 1), new BlockOffset(air, 0, 1, 0), new BlockOffset(glass, 0, 1, -1), new BlockOffset(air, 1, 1, 1), new BlockOffset(wood, 1, 1, 0), new BlockOffset(doorBottomWest, 1, 0, 1), new BlockOffset(doorTopWest, 1, 1, 1), new BlockOffset(bedHeadWest, -1, 0, 0), new BlockOffset(bedFootWest, 0, 0, 0));
	/**
	 * Door at (-1,0,2) and (-1,1,2) on the high-z wall with northern facing, planks at (0,0,2) and
	 * (0,1,2); bed head (0,0,0), foot (0,0,1), crafting table (-1,0,0), leaving (-1,0,1) open next
	 * to the door.
	 */
	public final static ArrayList<BlockOffset> STRUCTURE_SHELTER_SOUTH = Lists.newArrayList(new BlockOffset(wood, -2, 0, 1), new BlockOffset(wood, -2, 0, 0), new BlockOffset(air, -1, 0, 2), new BlockOffset(air, -1, 0, 1), new BlockOffset(crafting, -1, 0, 0), new BlockOffset(wood, -1, 0, -1), new BlockOffset(wood, 0, 0, 2), new BlockOffset(air, 0, 0, 1), new BlockOffset(air, 0, 0, 0), new BlockOffset(wood, 0, 0, -1), new BlockOffset(wood, 1, 0, 1), new BlockOffset(wood, 1, 0, 0), new BlockOffset(glass, -2, 1, 1), new BlockOffset(glass, -2, 1, 0), new BlockOffset(air, -1, 1, 2), new BlockOffset(air, -1, 1, 1), new BlockOffset(air, -1, 1, 0), new BlockOffset(glass, -1, 1, -1), new BlockOffset(wood, 0, 1, 2), new BlockOffset(air, 0, 1, 1), new BlockOffset(air, 0, 1, 0), new BlockOffset(glass, 0, 1, -1), new BlockOffset(glass, 1, 1, 1), new BlockOffset(glass, 1, 1, 0), new BlockOffset(doorBottomNorth, -1, 0, 2), new BlockOffset(doorTopNorth, -1, 1, 2), new BlockOffset(bedHeadNorth, 0, 0, 0), new BlockOffset(bedFootNorth, 0, 0, 1));
	/**
	 * Door at (-2,0,0) and (-2,1,0) on the low-x wall with eastern facing, planks at (-2,0,1) and
	 * (-2,1,1); bed head (0,0,1), foot (-1,0,1), crafting table (0,0,0), leaving (-1,0,0) open
	 * next to the door.
	 */
	public final static ArrayList<BlockOffset> STRUCTURE_SHELTER_WEST = Lists.newArrayList(new BlockOffset(wood, -2, 0, 1), new BlockOffset(air, -2, 0, 0), new BlockOffset(wood, -1, 0, 2), new BlockOffset(air, -1, 0, 1), new BlockOffset(air, -1, 0, 0), new BlockOffset(wood, -1, 0, -1), new BlockOffset(wood, 0, 0, 2), new BlockOffset(air, 0, 0, 1), new BlockOffset(crafting, 0, 0, 0), new BlockOffset(wood, 0, 0, -1), new BlockOffset(wood, 1, 0, 1), new BlockOffset(wood, 1, 0, 0), new BlockOffset(wood, -2, 1, 1), new BlockOffset(air, -2, 1, 0), new BlockOffset(glass, -1, 1, 2), new BlockOffset(air, -1, 1, 1), new BlockOffset(air, -1, 1, 0), new BlockOffset(glass, -1, 1, -1), new BlockOffset(glass, 0, 1, 2), new BlockOffset(air, 0, 1, 1), new BlockOffset(air, 0, 1, 0), new BlockOffset(glass, 0, 1, -1), new BlockOffset(glass, 1, 1, 1), new BlockOffset(glass, 1, 1, 0), new BlockOffset(doorBottomEast, -2, 0, 0), new BlockOffset(doorTopEast, -2, 1, 0), new BlockOffset(bedHeadEast, 0, 0, 1), new BlockOffset(bedFootEast, -1, 0, 1));
}
