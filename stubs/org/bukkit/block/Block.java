// Stand-in (stubs/), not the real Bukkit API: a block of the stand-in world and what it holds.
package org.bukkit.block;

public class Block {
	private BlockState state = new BlockState();

	public BlockState getState() {
		return state;
	}

	public void setState(BlockState state) {
		this.state = state;
	}
}
