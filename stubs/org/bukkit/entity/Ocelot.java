// Stand-in (stubs/), not the real Bukkit API: a mob of the stand-in world.
package org.bukkit.entity;

public class Ocelot extends LivingEntity {
}
