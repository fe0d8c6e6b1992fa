// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

public class LivingEntity extends Entity {
    final EntityEquipment equipo = new EntityEquipment();

    public LivingEntity( EntityType tipo, Location loc ) { super( tipo, loc ); }
    public EntityEquipment getEquipment() { return equipo; }
}
