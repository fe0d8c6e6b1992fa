// Stand-in for the server API.
package org.bukkit;

public class Location {
    final World mundo;
    double x, y, z;

    public Location( World mundo, double x, double y, double z ) { this.mundo = mundo; this.x = x; this.y = y; this.z = z; }
    public World getWorld() { return mundo; }
    public Location add( double x, double y, double z ) { this.x += x; this.y += y; this.z += z; return this; }
    public Location clone() { return new Location( mundo, x, y, z ); }
    /**
     * Only x, y, z; Bukkit's adds world, pitch, yaw.
     */
    public String toString() { return x + ", " + y + ", " + z; }
}
