/*
 * Turns chat strings that use & color codes into Bungee TextComponents, optionally with hover text
 * and a click action that opens a URL, runs a command or suggests one. The addText methods return
 * components for the caller to combine and send, as Marcianito does when it pairs a nickname with
 * a chat line. The sendMessage methods build the same kinds of component and send them straight to
 * one player. Every displayed string goes through the same regex first, so callers never insert
 * the section sign themselves.
 */
package me.EldaDex.Api;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class FancyMessages {
    /**
     * The regex matches & followed by a letter from a to r or a digit, and keeps only that
     * character after §, so "&aHi &zyou" becomes "§aHi &zyou"; uppercase codes such as &A are left
     * as typed.
     */
    public TextComponent addText(String text) {
        return new TextComponent(text.replaceAll("(&([a-r0-9]))", "§$2"));
    }

    public TextComponent addText(String text, String hoverText) {
        TextComponent tc = new TextComponent(text.replaceAll("(&([a-r0-9]))", "§$2"));
        // Hover text is translated the same way and built into a single-component array for the
        // SHOW_TEXT action.
        tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText.replaceAll("(&([a-r0-9]))", "§$2")).create()));
        return tc;
    }

    public TextComponent addTextURL(String text, String hoverText, String URL) {
        TextComponent tc = new TextComponent(text.replaceAll("(&([a-r0-9]))", "§$2"));
        tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText.replaceAll("(&([a-r0-9]))", "§$2")).create()));
        // The URL is passed unchanged; only the visible text and the hover text are translated.
        tc.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, URL));
        return tc;
    }

    public TextComponent addTextSuggestCMD(String text, String hoverText, String cmd) {
        TextComponent tc = new TextComponent(text.replaceAll("(&([a-r0-9]))", "§$2"));
        tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText.replaceAll("(&([a-r0-9]))", "§$2")).create()));
        // SUGGEST_COMMAND puts cmd into the player's chat box for editing, whereas RUN_COMMAND in
        // addTextCMD sends it as soon as it is clicked.
        tc.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, cmd));
        return tc;
    }

    public TextComponent addTextCMD(String text, String hoverText, String cmd) {
        TextComponent tc = new TextComponent(text.replaceAll("(&([a-r0-9]))", "§$2"));
        tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText.replaceAll("(&([a-r0-9]))", "§$2")).create()));
        tc.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, cmd));
        return tc;
    }

    public void sendMessage(Player p, String message) {
        // A plain string is enough here, so this overload uses Player.sendMessage; the other
        // overloads go through p.spigot(), which is the path that accepts components.
        p.sendMessage(message.replaceAll("(&([a-r0-9]))", "§$2"));
    }

    public void sendMessage(Player p, String message, String hoverText) {
        TextComponent text = new TextComponent(message.replaceAll("(&([a-r0-9]))", "§$2"));
        text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText.replaceAll("(&([a-r0-9]))", "§$2")).create()));
        p.spigot().sendMessage(text);
    }

    public void sendMessageOpenURL(Player p, String message, String hoverText, String url) {
        TextComponent text = new TextComponent(message.replaceAll("(&([a-r0-9]))", "§$2"));
        text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText.replaceAll("(&([a-r0-9]))", "§$2")).create()));
        text.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, url));
        p.spigot().sendMessage(text);
    }

    public void sendMessageRunCMD(Player p, String message, String hoverText, String cmd) {
        TextComponent text = new TextComponent(message.replaceAll("(&([a-r0-9]))", "§$2"));
        text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText.replaceAll("(&([a-r0-9]))", "§$2")).create()));
        text.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, cmd));
        p.spigot().sendMessage(text);
    }

    public void sendMessageSuggestCMD(Player p, String message, String hoverText, String cmd) {
        TextComponent text = new TextComponent(message.replaceAll("(&([a-r0-9]))", "§$2"));
        text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText.replaceAll("(&([a-r0-9]))", "§$2")).create()));
        text.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, cmd));
        p.spigot().sendMessage(text);
    }
}
