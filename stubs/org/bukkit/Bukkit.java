// Stand-in for the server API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Bukkit {
    static Server servidor;

    /**
     * Replaces any server; Bukkit's throws once one is set.
     */
    public static void setServer( Server s ) { servidor = s; }
    public static Server getServer() { return servidor; }
    public static ConsoleCommandSender getConsoleSender() { return servidor.getConsoleSender(); }
}
