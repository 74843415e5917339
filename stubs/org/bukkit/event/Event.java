// Bukkit API stand-in: Event.
package org.bukkit.event;

public abstract class Event {
}
