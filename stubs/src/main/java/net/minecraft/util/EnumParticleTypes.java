// Stand-in for the game (Minecraft 1.12.2 / Forge / JEI): only what the mod and its host use, doing plain work.
package net.minecraft.util;

public enum EnumParticleTypes { EXPLOSION_NORMAL, EXPLOSION_LARGE, EXPLOSION_HUGE, SMOKE_NORMAL, SMOKE_LARGE, FLAME, SNOW_SHOVEL, VILLAGER_HAPPY, WATER_SPLASH, CLOUD }
