// Stand-in for the server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Calls annotated handlers in priority order; unlike Bukkit, it ignores ignoreCancelled and
 * rethrows handler exceptions instead of logging them.
 */
public class PluginManager {
    // Each handler as { priority, method, listener }, in the order of their priorities.
    final List<Object[]> manejadores = new ArrayList<>();

    public void registerEvents( Listener oyente, JavaPlugin plugin ) {
        for ( Method m : oyente.getClass().getMethods() ) {
            EventHandler h = m.getAnnotation( EventHandler.class );
            if ( h != null ) manejadores.add( new Object[] { h.priority(), m, oyente } );
        }
        manejadores.sort( Comparator.comparing( ( Object[] o ) -> ( EventPriority ) o[0] ) );
    }

    public void callEvent( Object evento ) {
        try {
            for ( Object[] o : manejadores ) {
                Method m = ( Method ) o[1];
                if ( m.getParameterTypes()[0].isInstance( evento ) ) m.invoke( o[2], evento );
            }
        } catch ( ReflectiveOperationException ex ) {
            throw new RuntimeException( ex.getCause() );
        }
    }
}
