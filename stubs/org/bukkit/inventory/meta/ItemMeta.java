// Stand-in for the server API.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    String nombre;
    List<String> lore;
    final Map<Enchantment, Integer> encantamientos = new HashMap<>();
    final Set<ItemFlag> marcas = EnumSet.noneOf( ItemFlag.class );

    public String getDisplayName() { return nombre; }
    public void setDisplayName( String nombre ) { this.nombre = nombre; }
    public List<String> getLore() { return lore; }
    public void setLore( List<String> lore ) { this.lore = lore; }
    public Map<Enchantment, Integer> getEnchants() { return encantamientos; }
    /**
     * Ignores sinLimite and stores any level; Bukkit refuses levels past the maximum unless it is
     * true.
     */
    public boolean addEnchant( Enchantment e, int nivel, boolean sinLimite ) { return encantamientos.put( e, nivel ) == null; }
    public Set<ItemFlag> getItemFlags() { return marcas; }
    public void addItemFlags( ItemFlag... f ) { Collections.addAll( marcas, f ); }
}
