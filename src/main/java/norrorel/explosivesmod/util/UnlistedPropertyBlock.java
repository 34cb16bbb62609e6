/*
 * An unlisted property whose values are block states. isValid accepts any value, including null,
 * but valueToString calls toString on the value, so it needs a non-null one.
 */
package norrorel.explosivesmod.util;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

public class UnlistedPropertyBlock implements IUnlistedProperty<IBlockState>
{

	@Override
	public String getName() 
	{
		return "UnlistedPropertyBlock";
	}

	@Override
	public boolean isValid(IBlockState value) 
	{
		return true;
	}

	@Override
	public Class<IBlockState> getType() 
	{
		return IBlockState.class;
	}

	@Override
	public String valueToString(IBlockState value) 
	{
		return value.toString();
	}

}
