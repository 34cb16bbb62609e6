package norrorel.explosivesmod.objects.blocks.explosives;

import norrorel.explosivesmod.objects.blocks.BlockGhostsExplosives;
import norrorel.explosivesmod.objects.blocks.properties.UnlistedPropertyBlock;
import norrorel.explosivesmod.util.config.ConfigBlockLandmine;

import net.minecraft.block.material.Material;

// SKELETON: to be completed (issue 5)
public class BlockLandmine extends BlockGhostsExplosives {

	public static final UnlistedPropertyBlock BLOCK = new UnlistedPropertyBlock();
	protected ConfigBlockLandmine config;

	public BlockLandmine(String name, ConfigBlockLandmine config) {
		super(name, Material.field_151590_u);
		this.config = config;
	}

	public final ConfigBlockLandmine getConfig() {
		return config;
	}

	public final void updateConfig(ConfigBlockLandmine config) {
		this.config = config;
	}
}
