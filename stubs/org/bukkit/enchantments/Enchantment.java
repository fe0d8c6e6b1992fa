// Stand-in for the server API.
package org.bukkit.enchantments;

public class Enchantment {
    public static final Enchantment LUCK = new Enchantment();
}
