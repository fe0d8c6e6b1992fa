// Stand-in for the server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;
import org.bukkit.material.MaterialData;

public class ItemStack {
    final Material tipo;
    final short dato;
    int cantidad;
    ItemMeta meta;

    public ItemStack( Material tipo ) { this( tipo, 1 ); }
    public ItemStack( Material tipo, int cantidad ) { this( tipo, cantidad, ( short ) 0 ); }

    public ItemStack( Material tipo, int cantidad, short dato ) {
        this.tipo = tipo;
        this.cantidad = cantidad;
        this.dato = dato;
        meta = tipo == Material.AIR ? null : tipo == Material.SKULL_ITEM ? new SkullMeta()
                : tipo.name().startsWith( "LEATHER_" ) ? new LeatherArmorMeta() : new ItemMeta();
    }

    public Material getType() { return tipo; }
    public MaterialData getData() { return new MaterialData( tipo, ( byte ) dato ); }
    public int getAmount() { return cantidad; }
    public void setAmount( int cantidad ) { this.cantidad = cantidad; }
    /**
     * The stored meta itself, so edits show without setItemMeta; Bukkit's returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public boolean setItemMeta( ItemMeta meta ) { this.meta = meta; return true; }
    public String toString() { return tipo + ( meta == null || meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"" ); }
}
