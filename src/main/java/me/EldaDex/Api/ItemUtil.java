/*
 * Static builders for Bukkit item stacks: each creates an ItemStack, edits the ItemMeta obtained
 * from it and writes it back with setItemMeta, because meta changes do not reach the stack before
 * that call. The options are display name, lore, a hidden-enchantment glow and a player-head
 * owner, and dropItem puts a prepared stack into the world. Display names are never
 * color-translated here, so callers pass them already colored.
 */
package me.EldaDex.Api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemUtil {

    public static ItemStack createItemWithLore( Material material, int amount, short durability, String displayname, ArrayList lore, boolean glow ) {
        ItemStack item = new ItemStack( material, amount, durability );
        ItemMeta meta = item.getItemMeta();
        List<String> coloredLore = new ArrayList<>();
        // The raw ArrayList is cast one element at a time, so every lore entry must be a String or
        // the loop throws ClassCastException; ChatColor turns & codes in each entry into colors.
        for (Object s : lore) {
            coloredLore.add(ChatColor.translateAlternateColorCodes('&', (String) s ));
        }
        meta.setDisplayName( displayname );
        meta.setLore( coloredLore );
        // Glow adds LUCK at level 1, with true lifting the level limit, and HIDE_ENCHANTS hides
        // the enchantment line so only the shimmer shows.
        if ( glow ) {
            meta.addEnchant( Enchantment.LUCK, 1, true );
            meta.addItemFlags( ItemFlag.HIDE_ENCHANTS );
        }
        item.setItemMeta( meta );
        
        return item;
    }

    public static ItemStack createItemWithLore( Material material, int amount, short durability, String displayname, String... lore ) {
        ItemStack item = new ItemStack( material, amount, durability );
        ItemMeta meta = item.getItemMeta();
        
        meta.setDisplayName( displayname );
        // This overload stores the lore exactly as given, with no & translation and no glow
        // option.
        meta.setLore( Arrays.asList( lore ));
        item.setItemMeta( meta );
        
        return item;
    }

    public static ItemStack createItemWithoutLore( Material material, int amount, short durability, String displayname, boolean glow ) {
        ItemStack item = new ItemStack( material, amount, durability );
        ItemMeta meta = item.getItemMeta();
        
        meta.setDisplayName( displayname );
        if ( glow ) {
            meta.addEnchant( Enchantment.LUCK, 1, true );
            meta.addItemFlags( ItemFlag.HIDE_ENCHANTS );
        }
        item.setItemMeta( meta );
        
        return item;
    }

    public static ItemStack createSkull( int amount, String ownerNick, String displayname ) {
        // The data value SkullType.PLAYER.ordinal() selects the player-head variant of SKULL_ITEM,
        // so the owner set below gives the head that player's skin.
        ItemStack skullItem = new ItemStack( Material.SKULL_ITEM, amount, ( short ) SkullType.PLAYER.ordinal() );
        SkullMeta skullItemMeta = ( SkullMeta ) skullItem.getItemMeta();
        skullItemMeta.setOwner( ownerNick );
        skullItemMeta.setDisplayName( displayname );
        skullItem.setItemMeta( skullItemMeta );
        
        return skullItem;
    }

    public static ItemStack createSkull( int amount, String ownerNick, String displayname, ArrayList lore ) {
        ItemStack skullItem = new ItemStack( Material.SKULL_ITEM, amount, ( short ) SkullType.PLAYER.ordinal() );
        SkullMeta skullItemMeta = ( SkullMeta ) skullItem.getItemMeta();
        List<String> coloredLore = new ArrayList<>();
        for (Object s : lore) {
            coloredLore.add(ChatColor.translateAlternateColorCodes('&', (String) s ));
        }
        skullItemMeta.setDisplayName( displayname );
        skullItemMeta.setLore( coloredLore );
        skullItemMeta.setOwner( ownerNick );
        skullItemMeta.setDisplayName( displayname );
        skullItem.setItemMeta( skullItemMeta );
        return skullItem;
    }

    public static void dropItem( Location loc, ItemStack item, int ammount ) {
        // The amount is set on the caller's own stack before it is dropped, so that stack object
        // changes as well.
        item.setAmount(ammount);
        loc.getWorld().dropItem(loc, item);
    }
}
