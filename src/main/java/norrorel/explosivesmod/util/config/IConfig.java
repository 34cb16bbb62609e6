package norrorel.explosivesmod.util.config;

/**
 * Marker interface for the config classes of blocks and items.
 */

public interface IConfig
{
}
