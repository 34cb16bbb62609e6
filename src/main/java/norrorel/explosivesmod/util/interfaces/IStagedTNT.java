/*
 * Entities that track a stage implement this to expose an integer DataParameter through
 * getStageDataParameter.
 */
package norrorel.explosivesmod.util.interfaces;

import net.minecraft.network.datasync.DataParameter;

public interface IStagedTNT {
			
	DataParameter<Integer> getStageDataParameter();
}
