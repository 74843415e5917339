// Bukkit API stand-in: Particle, with the names the plug-in uses.
package org.bukkit;

public enum Particle {
  CLOUD, VILLAGER_ANGRY, CRIT, DRIP_LAVA, DRIP_WATER, ENCHANTMENT_TABLE, FIREWORKS_SPARK, FLAME, FOOTSTEP,
  VILLAGER_HAPPY, HEART, SPELL_INSTANT, SMOKE_LARGE
}
