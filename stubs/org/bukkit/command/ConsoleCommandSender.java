// Stand-in for the server API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender {
    public final List<String> recibido = new ArrayList<>();

    public void sendMessage( String s ) { System.out.println( "[consola] " + s ); recibido.add( s ); }
}
