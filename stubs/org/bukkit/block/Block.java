// Stand-in for the server API.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
    final Location loc;

    public Block( Location loc ) { this.loc = loc; }
    public Location getLocation() { return loc.clone(); }
}
