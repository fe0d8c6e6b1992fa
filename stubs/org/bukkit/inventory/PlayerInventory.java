// Stand-in for the server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    ItemStack mano;

    public ItemStack getItemInHand() { return mano == null ? new ItemStack( Material.AIR, 0 ) : mano; }
    public void setItemInHand( ItemStack item ) { mano = item; }
}
