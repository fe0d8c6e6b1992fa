// Stand-in for the server API.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
    Color color;

    /**
     * An unset colour is null here; Bukkit gives the default leather colour.
     */
    public Color getColor() { return color; }
    public void setColor( Color color ) { this.color = color; }
}
