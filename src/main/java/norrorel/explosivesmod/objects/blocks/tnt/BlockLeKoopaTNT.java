package norrorel.explosivesmod.objects.blocks.tnt;

import norrorel.explosivesmod.objects.entities.EntityTNTGhostsExplosives;
import norrorel.explosivesmod.util.config.ConfigBlockTNT;

/**
 * LeKoopa TNT: its entity builds the "lekoopa" structure turned to the placer's facing.
 */
public class BlockLeKoopaTNT <TNTEntity extends EntityTNTGhostsExplosives> extends BlockFacingTNT<TNTEntity> {
	/**
	 * All behaviour comes from BlockFacingTNT; entityTNTClass decides what the lit TNT does.
	 */
	public BlockLeKoopaTNT(String name, Class<? extends EntityTNTGhostsExplosives> entityTNTClass, ConfigBlockTNT config) {
		super(name, entityTNTClass, config);
	}
}
