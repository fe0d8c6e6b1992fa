// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Lacks getItem, hand and cancelling, which Bukkit's has.
 */
public class PlayerInteractEvent {
    final Player jugador;
    final Action accion;
    final Block bloque;

    public PlayerInteractEvent( Player jugador, Action accion, Block bloque ) { this.jugador = jugador; this.accion = accion; this.bloque = bloque; }
    public Player getPlayer() { return jugador; }
    public Action getAction() { return accion; }
    public Block getClickedBlock() { return bloque; }
}
