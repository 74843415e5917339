/*
 * Maps each effect to one Bukkit Particle, some under different names, and display spawns that
 * particle in the world of the location it is given.
 */
package nl.talvero.particles;

import org.bukkit.Location;
import org.bukkit.Particle;

public enum ParticleEffect {
  CLOUD(Particle.CLOUD),
  ANGRY_VILLAGER(Particle.VILLAGER_ANGRY),
  CRIT(Particle.CRIT),
  DRIP_LAVA(Particle.DRIP_LAVA),
  DRIP_WATER(Particle.DRIP_WATER),
  ENCHANTMENT_TABLE(Particle.ENCHANTMENT_TABLE),
  FIREWORKS_SPARK(Particle.FIREWORKS_SPARK),
  FLAME(Particle.FLAME),
  FOOTSTEP(Particle.FOOTSTEP),
  HAPPY_VILLAGER(Particle.VILLAGER_HAPPY),
  HEART(Particle.HEART),
  INSTANT_SPELL(Particle.SPELL_INSTANT),
  LARGE_SMOKE(Particle.SMOKE_LARGE);

  private final Particle particle;

  ParticleEffect(Particle particle) {
    this.particle = particle;
  }

  public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
    // spawnParticle takes the count before the offsets and the speed last as its extra value, so
    // the arguments are passed in a different order than display receives them.
    center.getWorld().spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
  }
}
