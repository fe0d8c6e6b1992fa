// Stand-in for the server API.
package org.bukkit;

public class Color {
    /**
     * These hold no RGB and compare by identity; Bukkit colours are equal by RGB.
     */
    public static final Color LIME = new Color(), GREEN = new Color();
}
