/*
 * Keeps a landmine's camouflage block and metadata, its armed flag and its config, saving them
 * under "Block", "Data" and "Active". Each server tick an armed mine looks for entities in the
 * block space above it, and when one the config allows is found it removes its own block and
 * explodes. On the client, onLoad asks the server for the current state with a packet. Both the
 * update packet and the update tag carry the full NBT written by func_189515_b. Setters for the
 * camouflage and the armed flag mark the tile entity dirty so their changes persist.
 */
package norrorel.explosivesmod.objects.blocks.tileentities;

import norrorel.explosivesmod.GhostsExplosives;
import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.network.PacketRequestUpdateLandmine;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockLandmine;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ChunkCache;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class TileEntityLandmine extends TileEntity implements ITickable {
	/**
	 * Default camouflage is the landmine block itself with data 0; setDefaultBlock and
	 * setBlockFromItemStack fall back to it.
	 */
	private final Block defaultCamoBlock = BlockInit.EXPLOSIVE_LANDMINE;
	private final int defaultCamoBlockData = 0;
	private Block camoBlock = this.defaultCamoBlock;
	private int camoBlockData = this.defaultCamoBlockData;
	private boolean active = false;
	public ConfigBlockLandmine config;

	public TileEntityLandmine() {
		this.camoBlock = defaultCamoBlock;
		this.camoBlockData = defaultCamoBlockData;
		this.config = BlockInit.EXPLOSIVE_LANDMINE.getConfig();
	}

	public TileEntityLandmine(Block block, int blockData, ConfigBlockLandmine config) {
		this.camoBlock = block;
		this.camoBlockData = blockData;
		this.config = config;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		ResourceLocation resourcelocation = Block.field_149771_c.func_177774_c(this.camoBlock);
		// A block with no registry name is saved as an empty string.
		compound.func_74778_a("Block", resourcelocation == null ? "" : resourcelocation.toString());
		compound.func_74768_a("Data", this.camoBlockData);
		compound.func_74757_a("Active", this.active);
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Tag type 8 is a string, so a saved registry name is looked up by name; otherwise "Block"
		// is read as a numeric id.
		if (compound.func_150297_b("Block", 8)) {
			this.camoBlock = Block.func_149684_b(compound.func_74779_i("Block"));
		} else {
			this.camoBlock = Block.func_149729_e(compound.func_74762_e("Block"));
		}
		this.camoBlockData = compound.func_74762_e("Data");
		this.active = compound.func_74767_n("Active");
	}

	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() {
		// The packet carries the same tag func_189517_E_ builds; the 5 is passed as it stands.
		return new SPacketUpdateTileEntity(this.field_174879_c, 5, func_189517_E_());
	}

	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	public void onLoad() {
		// Only the client sends this request; the server already holds the loaded state.
		if (this.field_145850_b.field_72995_K)
			GhostsExplosives.network.sendToServer(new PacketRequestUpdateLandmine(this));
	}

	public void func_73660_a() {
		if (!this.field_145850_b.field_72995_K) {
			// An unarmed mine never checks for entities, so setActive(true) must be called before
			// it can go off.
			if (!isActive())
				return;
			// Goes off when a player, or another entity that takes up room (not a dropped item or
			// an arrow), is in the one-block box directly above and the config lets it. The block
			// is removed before the explosion so the explosion does not act on the mine itself.
			if (this.field_145850_b.func_72839_b(null, new AxisAlignedBB(this.field_174879_c.func_177984_a())).stream().anyMatch(entity -> entity.field_70156_m && (entity instanceof EntityPlayer ? config.ACTIVATED_BY_PLAYERS : config.ACTIVATED_BY_ENTITIES))) {
				this.field_145850_b.func_175698_g(this.field_174879_c);
				explode(this.field_145850_b);
			}
		}
		return;
	}

	public void setDefaultBlock() {
		this.camoBlock = defaultCamoBlock;
		this.camoBlockData = defaultCamoBlockData;
		func_70296_d();
	}

	public void setBlockFromItemStack(ItemStack itemStack) {
		// When the stack's item maps to Blocks.field_150350_a, the default camouflage is restored.
		// Otherwise the block and the stack's metadata are stored, so a stack with metadata 2
		// gives camoBlockData 2.
		if (Block.func_149634_a(itemStack.func_77973_b()) == Blocks.field_150350_a) {
			this.camoBlock = this.defaultCamoBlock;
			this.camoBlockData = this.defaultCamoBlockData;
		} else {
			this.camoBlock = Block.func_149634_a(itemStack.func_77973_b());
			this.camoBlockData = itemStack.func_77960_j();
		}
		func_70296_d();
	}

	@Nullable
	public Block getBlock() {
		return this.camoBlock;
	}

	public int getBlockData() {
		return this.camoBlockData;
	}

	public ItemStack getItemStack() {
		// Builds a one-item stack of the camouflage; with the defaults this is one landmine with
		// data 0.
		return new ItemStack(this.camoBlock, 1, this.camoBlockData);
	}

	public void setActive(boolean active) {
		this.active = active;
		func_70296_d();
	}

	public boolean isActive() {
		return this.active;
	}

	public void explode(World world) {
		if (!world.field_72995_K) {
			// Same parameters as the C4, but with a null source because the trigger is a tick, not
			// a player.
			ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(field_145850_b, null, field_174879_c.func_177958_n(),
					field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), config.EXPLOSION_STRENGTH, 16, false, config.DAMAGES_TERRAIN,
					config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
			explosion.doExplosionA();
			explosion.doExplosionB(true);
		}
		return;
	}

	public static TileEntityLandmine getLandmineAt(IBlockAccess world, BlockPos pos) {
		// A ChunkCache is queried with Chunk.EnumCreateEntityType.CHECK, and any other access uses
		// func_175625_s. No tile entity, or one of another type, gives null.
		TileEntity tileEntity = world instanceof ChunkCache ? ((ChunkCache) world).func_190300_a(pos, Chunk.EnumCreateEntityType.CHECK)
				: world.func_175625_s(pos);
		return tileEntity instanceof TileEntityLandmine ? (TileEntityLandmine) tileEntity : null;
	}

	public final ConfigBlockLandmine getConfig() {
		return config;
	}

	/**
	 * Swaps the config used by the next tick and explosion; it is neither written to NBT nor
	 * marked dirty.
	 */
	public final void updateConfig(ConfigBlockLandmine config) {
		this.config = config;
	}
}
