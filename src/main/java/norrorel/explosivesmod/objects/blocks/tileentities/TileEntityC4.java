/*
 * Keeps the state of a placed C4 block: the config that sets explosion strength and damage flags,
 * and the placer id saved to NBT under "placerId" and loaded back from it. explode runs only on
 * the server, building an ExplosionGhostsExplosives at the block position with the given player as
 * its source, then running both explosion phases.
 */
package norrorel.explosivesmod.objects.blocks.tileentities;

import norrorel.explosivesmod.init.BlockInit;
import norrorel.explosivesmod.objects.explosions.ExplosionGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockC4;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityC4 extends TileEntity {
	/**
	 * Placer id held as a plain string; setPlacerUUID marks the tile entity dirty so the change is
	 * saved.
	 */
	private String uuid;
	public ConfigBlockC4 config;

	/**
	 * The game re-creates a saved tile entity without arguments, so the config then comes from the
	 * block.
	 */
	public TileEntityC4() {
		this.config = BlockInit.EXPLOSIVE_C4.getConfig();
	}

	public TileEntityC4(ConfigBlockC4 config) {
		this.config = config;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74778_a("placerId", this.uuid);
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.uuid = compound.func_74779_i("placerId");
	}

	public String getPlacerUUID() {
		return this.uuid;
	}

	public void setPlacerUUID(String placerId) {
		this.uuid = placerId;
		this.func_70296_d();
	}

	public void explode(World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			// Strength and the terrain, drop, entity and player flags all come from config; 16 and
			// false are passed as they stand.
			ExplosionGhostsExplosives explosion = new ExplosionGhostsExplosives(field_145850_b, player, field_174879_c.func_177958_n(),
					field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), config.EXPLOSION_STRENGTH, 16, false, config.DAMAGES_TERRAIN,
					config.DROP_BLOCKS, config.HURT_ENTITIES, config.HURT_PLAYERS);
			explosion.doExplosionA();
			// Phase A runs before phase B, and B is given true.
			explosion.doExplosionB(true);
		}
		return;
	}

	public final ConfigBlockC4 getConfig() {
		return config;
	}
}
