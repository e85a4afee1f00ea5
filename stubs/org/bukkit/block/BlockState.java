// Stand-in (stubs/), not the real Bukkit API: what a block holds.
package org.bukkit.block;

public class BlockState {
}
