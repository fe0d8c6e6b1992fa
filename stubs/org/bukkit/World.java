// Stand-in for the server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
    final List<Entity> entidades = new ArrayList<>();
    public final List<String> recibido = new CopyOnWriteArrayList<>();
    int limiteMonstruos = 70;

    public Entity spawnEntity( Location loc, EntityType tipo ) {
        LivingEntity e = new LivingEntity( tipo, loc );
        entidades.add( e );
        recibir( "aparece " + tipo + " en " + loc );
        // Fired after the entity is added, and it cannot cancel the spawn.
        Bukkit.getServer().getPluginManager().callEvent( new CreatureSpawnEvent( e ) );
        return e;
    }

    /**
     * The live list; Bukkit's returns a new list each call.
     */
    public List<Entity> getEntities() { return entidades; }
    public int getMonsterSpawnLimit() { return limiteMonstruos; }
    public void setMonsterSpawnLimit( int limite ) { limiteMonstruos = limite; }
    public void playSound( Location loc, Sound sonido, float volumen, float tono ) { recibir( "sonido " + sonido + " " + tono ); }
    public void dropItem( Location loc, ItemStack item ) { recibir( "suelta " + item + " x" + item.getAmount() + " en " + loc ); }

    void recibir( String s ) { System.out.println( "[mundo] " + s ); recibido.add( s ); }
}
