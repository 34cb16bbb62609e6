// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
