// Stand-in (stubs/), not the real Bukkit API: the base of every event.
package org.bukkit.event;

public abstract class Event {
}
