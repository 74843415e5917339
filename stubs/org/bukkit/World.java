// Bukkit API stand-in: World, printing each particle.
package org.bukkit;

public class World {
  public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
    // Prints one line per call, whereas Bukkit sends the particle to nearby players.
    System.out.println(particle + " at " + location.getX() + " " + location.getY() + " " + location.getZ() + " count " + count
        + " offset " + offsetX + " " + offsetY + " " + offsetZ + " speed " + extra);
  }
}
