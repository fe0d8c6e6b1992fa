// Stand-in for the server API.
package org.bukkit.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {
    final String nick;
    final PlayerInventory inventario = new PlayerInventory();
    public final List<String> recibido = new CopyOnWriteArrayList<>();

    public Player( String nick, Location loc ) { super( EntityType.PLAYER, loc ); this.nick = nick; }
    public PlayerInventory getInventory() { return inventario; }
    public ItemStack getItemInHand() { return inventario.getItemInHand(); }
    public Player spigot() { return this; }
    /**
     * Keeps only plain text, dropping hover and click; Bukkit sends the whole components to the
     * client.
     */
    public void sendMessage( BaseComponent... componentes ) { sendMessage( BaseComponent.toPlainText( componentes ) ); }
    public void sendMessage( String s ) { recibir( s ); }
    public void playSound( Location loc, Sound sonido, float volumen, float tono ) { recibir( "sonido " + sonido + " " + tono ); }

    void recibir( String s ) { System.out.println( "[" + nick + "] " + s ); recibido.add( s ); }
}
