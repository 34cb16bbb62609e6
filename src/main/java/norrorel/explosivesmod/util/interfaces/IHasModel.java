package norrorel.explosivesmod.util.interfaces;

/**
 * Interface that is implemented and allows easier model registration
 * 
 *
 */
public interface IHasModel 
{
	/**
	 * Registers the model
	 */
	public void registerModels();
}
