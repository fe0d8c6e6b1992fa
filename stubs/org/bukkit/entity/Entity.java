// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    final EntityType tipo;
    final Location loc;
    String nombre;

    public Entity( EntityType tipo, Location loc ) { this.tipo = tipo; this.loc = loc; }
    public EntityType getType() { return tipo; }
    /**
     * The stored Location itself; Bukkit's returns a copy.
     */
    public Location getLocation() { return loc; }
    public World getWorld() { return loc.getWorld(); }
    public String getCustomName() { return nombre; }
    public void setCustomName( String nombre ) { this.nombre = nombre; }
}
