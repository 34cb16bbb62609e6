// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable {
	int getWidth();
	int getHeight();
	void draw(Minecraft minecraft, int xOffset, int yOffset);
}
