/*
 * TNT entities implement this to expose entityInit and an integer DataParameter through
 * getFuseDataParameter.
 */
package norrorel.explosivesmod.util.interfaces;

import net.minecraft.network.datasync.DataParameter;

public interface IBaseTNT {
	
	void entityInit();	
	DataParameter<Integer> getFuseDataParameter();
}
