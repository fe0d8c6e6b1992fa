// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Not cancellable and no hand, unlike Bukkit's.
 */
public class PlayerInteractEntityEvent {
    final Player jugador;
    final Entity entidad;

    public PlayerInteractEntityEvent( Player jugador, Entity entidad ) { this.jugador = jugador; this.entidad = entidad; }
    public Player getPlayer() { return jugador; }
    public Entity getRightClicked() { return entidad; }
}
