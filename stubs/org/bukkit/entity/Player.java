// Bukkit API stand-in: Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  private Location location;

  public Player(Location location) {
    this.location = location;
  }

  public Location getLocation() {
    return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
  }

  /**
   * Always returns true and fires no teleport event, unlike Bukkit.
   */
  public boolean teleport(Location location) {
    this.location = location;
    return true;
  }
}
