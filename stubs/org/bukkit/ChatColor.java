// Stand-in for the server API.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
    public static String translateAlternateColorCodes( char codigo, String texto ) {
        // Keeps the code's case; Bukkit's lowercases it.
        return texto.replaceAll( "(?i)" + Pattern.quote( "" + codigo ) + "([0-9a-fk-or])", "§$1" );
    }
}
