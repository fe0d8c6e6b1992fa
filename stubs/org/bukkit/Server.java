// Stand-in for the server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public class Server {
    final PluginManager plugins = new PluginManager();
    final ConsoleCommandSender consola = new ConsoleCommandSender();
    /**
     * Added recipes in order; Bukkit exposes them only via recipeIterator.
     */
    public final List<ShapedRecipe> recetas = new ArrayList<>();

    public PluginManager getPluginManager() { return plugins; }
    public ConsoleCommandSender getConsoleSender() { return consola; }
    public boolean addRecipe( ShapedRecipe receta ) { return recetas.add( receta ); }
}
