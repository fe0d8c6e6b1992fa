// Stand-in for the server API.
package org.bukkit;

public enum Material {
    AIR( 0 ), LEATHER_CHESTPLATE( 299 ), LEATHER_LEGGINGS( 300 ), LEATHER_BOOTS( 301 ), MONSTER_EGG( 383 ), EMERALD( 388 ),
    SKULL_ITEM( 397 ), GREEN_RECORD( 2257 );

    final int id;

    Material( int id ) { this.id = id; }

    public static Material getMaterial( int id ) {
        for ( Material m : values() ) if ( m.id == id ) return m;
        return null;
    }
}
