/*
 * Loads a named structure template from the mod's namespace and places it into the world near a
 * position, turned to match a given facing. The world must be a server world, because it is cast
 * to WorldServer to reach the template manager. A missing template prints a message and places
 * nothing.
 */
package norrorel.explosivesmod.util.structures;

import norrorel.explosivesmod.util.Reference;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class StructureHelper
{
	public static void generateStructure(World world, BlockPos pos, BlockPos offset, String structureName, EnumFacing facing)
    {
        WorldServer worldserver = (WorldServer)world;
        MinecraftServer minecraftserver = world.func_73046_m();
        TemplateManager templatemanager = worldserver.func_184163_y();
        // The template is looked up under the mod id with structureName as its path; a null result
        // means no such template exists, and the method returns early.
        Template template = templatemanager.func_186237_a(minecraftserver, new ResourceLocation(Reference.MODID, structureName));

        if (template == null)
        {
            System.out.println("Structure not found."); //debug
            return;
        }
        else
        {
        	IBlockState iblockstate = world.func_180495_p(pos);
            world.func_184138_a(pos, iblockstate, iblockstate, 3);
            Rotation rotation = Rotation.NONE;
			// Rotation is chosen so a template built facing north turns with the given facing;
			// north and any vertical facing keep Rotation.NONE, and a vertical one is placed as north.
			if(facing == EnumFacing.EAST) {rotation = Rotation.CLOCKWISE_90;}
			else if(facing == EnumFacing.SOUTH) {rotation = Rotation.CLOCKWISE_180;}
			else if(facing == EnumFacing.WEST) {rotation = Rotation.COUNTERCLOCKWISE_90;}
			else if(facing.func_176740_k() == EnumFacing.Axis.Y) {facing = EnumFacing.NORTH;}

            // Placement uses no mirror and only the rotation chosen above, with the chunk and
            // replacement-block settings left null.
            PlacementSettings placementsettings = (new PlacementSettings()).func_186214_a(Mirror.NONE).func_186220_a(rotation).func_186222_a(false).func_186218_a((ChunkPos)null).func_186225_a((Block)null).func_186226_b(false);
            template.func_186258_a(pos, placementsettings);
            // The offset is read relative to facing: its z moves the origin along facing, and its
            // x moves it along a horizontal side direction derived from facing. For example, with
            // facing EAST and offset (2, 0, 3), the origin moves 3 blocks east and 2 blocks to the
            // side, so one offset fits every facing.
            template.func_186253_b(world, pos.func_177967_a(facing.func_176735_f(), offset.func_177958_n()).func_177967_a(facing, offset.func_177952_p()), placementsettings);
            template.func_186258_a(pos, placementsettings);
        }
    }

}
