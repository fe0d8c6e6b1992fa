// Stand-in for the server API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapedRecipe {
    final ItemStack resultado;
    final Map<Character, MaterialData> ingredientes = new HashMap<>();

    public ShapedRecipe( ItemStack resultado ) { this.resultado = resultado; }
    /**
     * Rows are ignored; Bukkit keeps them and rejects keys not in them.
     */
    public void shape( String... forma ) {}
    public void setIngredient( char c, Material m ) { setIngredient( c, new MaterialData( m, ( byte ) 0 ) ); }
    public void setIngredient( char c, MaterialData m ) { ingredientes.put( c, m ); }
    public ItemStack getResult() { return resultado; }
    public Map<Character, MaterialData> getIngredientMap() { return ingredientes; }
}
