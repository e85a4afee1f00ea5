// Stand-in (stubs/), not the real Bukkit API: whoever owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
