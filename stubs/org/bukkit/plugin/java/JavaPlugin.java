// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Keeps the data folder set by init and builds the config on first use.
 */
public abstract class JavaPlugin {
    File carpeta;
    FileConfiguration config;

    // Called by whoever loads the plug-in, before onEnable.
    public final void init( File carpeta ) { this.carpeta = carpeta; }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return carpeta; }

    public FileConfiguration getConfig() {
        if ( config == null ) config = new FileConfiguration( new File( carpeta, "config.yml" ), getClass().getResourceAsStream( "/config.yml" ) );
        return config;
    }

    public void saveConfig() { getConfig().save(); }

    /**
     * Unlike Bukkit, subfolders in nombre are not created, and an IOException is thrown rather
     * than logged.
     */
    public void saveResource( String nombre, boolean reemplazar ) {
        File destino = new File( carpeta, nombre );
        try ( InputStream in = getClass().getResourceAsStream( "/" + nombre ) ) {
            if ( in == null ) throw new IllegalArgumentException( "El plug-in no tiene el recurso " + nombre );
            carpeta.mkdirs();
            if ( reemplazar || !destino.exists() ) Files.copy( in, destino.toPath(), StandardCopyOption.REPLACE_EXISTING );
        } catch ( IOException ex ) {
            throw new UncheckedIOException( ex );
        }
    }
}
