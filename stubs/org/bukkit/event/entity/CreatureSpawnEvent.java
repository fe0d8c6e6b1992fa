// Stand-in for the server API.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * No cancelling or spawn reason, unlike Bukkit's.
 */
public class CreatureSpawnEvent {
    final LivingEntity entidad;

    public CreatureSpawnEvent( LivingEntity entidad ) { this.entidad = entidad; }
    public LivingEntity getEntity() { return entidad; }
}
