// Stand-in for the server API.
package org.bukkit.material;

import org.bukkit.Material;

/**
 * toString gives type:data here, unlike Bukkit's type(data) form.
 */
public class MaterialData {
    final Material tipo;
    final byte dato;

    public MaterialData( Material tipo, byte dato ) { this.tipo = tipo; this.dato = dato; }
    public Material getItemType() { return tipo; }
    public String toString() { return tipo + ":" + dato; }
}
