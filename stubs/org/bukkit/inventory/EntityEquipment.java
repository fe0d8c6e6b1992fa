// Stand-in for the server API.
package org.bukkit.inventory;

import java.util.Arrays;

public class EntityEquipment {
    /**
     * Boots and hand item have only setters; Bukkit also has getBoots and getItemInHand.
     */
    ItemStack casco, pecho, piernas, botas, mano;
    float caidaCasco, caidaMano;

    public ItemStack getHelmet() { return casco; }
    public void setHelmet( ItemStack i ) { casco = i; }
    public ItemStack getChestplate() { return pecho; }
    public void setChestplate( ItemStack i ) { pecho = i; }
    public ItemStack getLeggings() { return piernas; }
    public void setLeggings( ItemStack i ) { piernas = i; }
    public void setBoots( ItemStack i ) { botas = i; }
    public void setItemInHand( ItemStack i ) { mano = i; }
    public float getHelmetDropChance() { return caidaCasco; }
    public void setHelmetDropChance( float f ) { caidaCasco = f; }
    public float getItemInHandDropChance() { return caidaMano; }
    public void setItemInHandDropChance( float f ) { caidaMano = f; }
    public String toString() { return Arrays.asList( casco, pecho, piernas, botas, mano ).toString(); }
}
