/*
 * Checks the EldaDex helpers on the stub server classes. FancyMessages turns '&' codes into '§'
 * colours and builds chat components with hover text and an optional click action. ItemUtil builds
 * items and heads and drops stacks. The two ver helpers flatten a component or an item into one
 * string, so each assertion compares one line.
 */
package me.EldaDex.Api;

import static org.junit.Assert.*;

import java.util.*;
import net.md_5.bungee.api.chat.*;
import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.*;
import org.junit.Test;

public class ApiTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test starts with its own
     * FancyMessages.
     */
    FancyMessages msg = new FancyMessages();

    // Text, hover and click of a component.
    static String ver( BaseComponent c ) {
        ClickEvent clic = c.getClickEvent();
        // Assumes a hover event is present, since its action is read without a check; a missing
        // click leaves the last part empty, as in "§1a|SHOW_TEXT §2b &Z|".
        return c.toPlainText() + "|" + c.getHoverEvent().getAction() + " " + BaseComponent.toPlainText( c.getHoverEvent().getValue() ) + "|" + ( clic == null ? "" : clic.getAction() + " " + clic.getValue() );
    }

    // Data, amount and meta of an item.
    static String ver( ItemStack i ) {
        ItemMeta m = i.getItemMeta();
        return i.getData() + " x" + i.getAmount() + " " + m.getDisplayName() + " " + m.getLore() + " " + m.getEnchants().get( Enchantment.LUCK ) + " " + m.getItemFlags();
    }

    @Test
    public void construir() {
        // Only a code character after '&' is turned: "&x" and "&-" stay, upper-case "&A" stays as
        // the expectation shows, and in "&&&k" only the last '&' precedes a code, giving "&&§k".
        assertEquals( "§aHola §1&A&x&-§r&&§k", msg.addText( "&aHola &1&A&x&-&r&&&k" ).getText() );
        assertEquals( "§1a|SHOW_TEXT §2b &Z|", ver( msg.addText( "&1a", "&2b &Z" ) ) );
        // The URL keeps its "&c", so click values are not colour-translated, unlike text and
        // hover.
        assertEquals( "§3u|SHOW_TEXT §4h|OPEN_URL https://a.b/&c", ver( msg.addTextURL( "&3u", "&4h", "https://a.b/&c" ) ) );
        assertEquals( "§5s|SHOW_TEXT §6h|SUGGEST_COMMAND /s &d", ver( msg.addTextSuggestCMD( "&5s", "&6h", "/s &d" ) ) );
        assertEquals( "§7c|SHOW_TEXT §8h|RUN_COMMAND /c &e", ver( msg.addTextCMD( "&7c", "&8h", "/c &e" ) ) );
    }

    @Test
    public void enviar() {
        List<String> componentes = new ArrayList<>();
        Player p = new Player( "Alex", null ) {
            // Only component messages land in componentes; the plain-text overload still records
            // into p.recibido, so the string-only message "&aHola &Z" alone reaches it.
            public void sendMessage( BaseComponent... c ) { componentes.add( ver( c[0] ) ); }
        };
        msg.sendMessage( p, "&aHola &Z" );
        msg.sendMessage( p, "&b1", "&c2" );
        msg.sendMessageOpenURL( p, "&d3", "&e4", "https://a.b" );
        msg.sendMessageRunCMD( p, "&f5", "&96", "/c" );
        msg.sendMessageSuggestCMD( p, "&l7", "&m8", "/s" );
        assertEquals( "[§aHola &Z]", p.recibido.toString() );
        assertEquals( "[§b1|SHOW_TEXT §c2|, §d3|SHOW_TEXT §e4|OPEN_URL https://a.b, §f5|SHOW_TEXT §96|RUN_COMMAND /c, §l7|SHOW_TEXT §m8|SUGGEST_COMMAND /s]",
                componentes.toString() );
    }

    @Test
    public void objetos() {
        // The trailing true adds LUCK at level 1 and HIDE_ENCHANTS; the name stays raw while lore
        // given as a list is colour-translated, but lore given as varargs is not.
        assertEquals( "EMERALD:1 x2 &aN [§bL] 1 [HIDE_ENCHANTS]", ver( ItemUtil.createItemWithLore( Material.EMERALD, 2, ( short ) 1, "&aN", new ArrayList<>( Arrays.asList( "&bL" ) ), true ) ) );
        assertEquals( "EMERALD:0 x1 n [&bL, x] null []", ver( ItemUtil.createItemWithLore( Material.EMERALD, 1, ( short ) 0, "n", "&bL", "x" ) ) );
        assertEquals( "EMERALD:0 x1 n null 1 [HIDE_ENCHANTS]", ver( ItemUtil.createItemWithoutLore( Material.EMERALD, 1, ( short ) 0, "n", true ) ) );
        assertEquals( "EMERALD:0 x1 n null null []", ver( ItemUtil.createItemWithoutLore( Material.EMERALD, 1, ( short ) 0, "n", false ) ) );
    }

    @Test
    public void cabezas() {
        ItemStack cabeza = ItemUtil.createSkull( 1, "Notch", "&aN", new ArrayList<>( Arrays.asList( "&bL" ) ) );
        assertEquals( "SKULL_ITEM:3 x1 &aN [§bL] null [] Notch", ver( cabeza ) + " " + ( ( SkullMeta ) cabeza.getItemMeta() ).getOwner() );
        assertEquals( "SKULL_ITEM:3 x2 &aN null null []", ver( ItemUtil.createSkull( 2, "Notch", "&aN" ) ) );
    }

    @Test
    public void soltar() {
        World mundo = new World();
        ItemUtil.dropItem( new Location( mundo, 1, 2, 3 ), new ItemStack( Material.EMERALD ), 5 );
        assertEquals( "[suelta EMERALD x5 en 1.0, 2.0, 3.0]", mundo.recibido.toString() );
    }
}
