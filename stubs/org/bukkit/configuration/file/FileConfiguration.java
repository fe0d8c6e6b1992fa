// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    final File fichero;
    final Map<String, Object> defectos;
    Map<String, Object> valores = new LinkedHashMap<>();

    // The data folder's file, with the plug-in's own config.yml as its defaults.
    public FileConfiguration( File fichero, InputStream defectos ) {
        this.fichero = fichero;
        this.defectos = new Yaml().load( defectos );
        try ( InputStream in = new FileInputStream( fichero ) ) {
            valores = new Yaml().load( in );
        } catch ( IOException ex ) {
            // No file yet: no values of its own.
        }
    }

    public FileConfiguration options() { return this; }
    public void copyDefaults( boolean copiar ) { if ( copiar ) valores = mezclar( defectos, valores ); }

    static Map<String, Object> mezclar( Map<String, Object> defectos, Map<String, Object> valores ) {
        Map<String, Object> r = new LinkedHashMap<>( defectos );
        valores.forEach( ( k, v ) -> r.merge( k, v, ( d, x ) -> d instanceof Map && x instanceof Map ? mezclar( ( Map ) d, ( Map ) x ) : x ) );
        return r;
    }

    /**
     * Reads only valores, so defaults appear only after copyDefaults( true ); Bukkit's get falls
     * back to defaults anyway.
     */
    public Object get( String ruta ) {
        Object v = valores;
        for ( String clave : ruta.split( "\\." ) ) v = v instanceof Map ? ( ( Map ) v ).get( clave ) : null;
        return v;
    }

    public String getString( String ruta ) { Object v = get( ruta ); return v == null ? null : v.toString(); }
    /**
     * A non-list value throws ClassCastException here; Bukkit's returns null.
     */
    public List<?> getList( String ruta ) { return ( List<?> ) get( ruta ); }

    public void save() {
        fichero.getParentFile().mkdirs();
        try ( Writer out = Files.newBufferedWriter( fichero.toPath() ) ) {
            new Yaml().dump( valores, out );
        } catch ( IOException ex ) {
            throw new UncheckedIOException( ex );
        }
    }
}
