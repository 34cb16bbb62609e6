package norrorel.explosivesmod.objects.blocks.tnt;

import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

/**
 * Shelter TNT: its entity builds the "shelter" structure turned to the placer's facing.
 */
public class BlockShelterTNT <TNTEntity extends EntityTNTGhostsExplosives> extends BlockFacingTNT<TNTEntity> {
	/**
	 * All behaviour comes from BlockFacingTNT; entityTNTClass decides what the lit TNT does.
	 */
	public BlockShelterTNT(String name, Class<? extends EntityTNTGhostsExplosives> entityTNTClass, ConfigBlockTNT config) {
		super(name, entityTNTClass, config);
	}
}
