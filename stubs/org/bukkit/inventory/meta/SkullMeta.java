// Stand-in for the server API.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    String dueno;

    public String getOwner() { return dueno; }
    /**
     * Accepts any name; Bukkit refuses names over 16 characters.
     */
    public boolean setOwner( String dueno ) { this.dueno = dueno; return true; }
}
