// Replacement for NoteBlockAPI, which no registry here serves.
package com.xxmicloxx.NoteBlockAPI;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public abstract class SongPlayer {
    // The note-block sound of each instrument of the format, 0 to 9.
    static final String[] INSTRUMENTOS = { "HARP", "BASS", "BASEDRUM", "SNARE", "HAT", "GUITAR", "FLUTE", "BELL", "CHIME", "XYLOPHONE" };

    final Song cancion;
    final long espera;
    final List<Player> jugadores = new CopyOnWriteArrayList<>();
    boolean autoDestruir;
    volatile boolean sonando;

    public SongPlayer( Song cancion ) { this.cancion = cancion; espera = ( long ) ( 1000 / cancion.tempo ); }
    public void setAutoDestroy( boolean autoDestruir ) { this.autoDestruir = autoDestruir; }
    public void addPlayer( Player p ) { jugadores.add( p ); }

    public void setPlaying( boolean sonar ) {
        boolean empezar = sonar && !sonando;
        sonando = sonar;
        if ( empezar ) new Thread( this::tocar ).start();
    }

    void tocar() {
        try {
            for ( int tick = 0; tick <= cancion.largo && sonando; tick++ ) {
                for ( byte[] n : cancion.notas.getOrDefault( tick, Collections.emptyList() ) ) {
                    for ( Player p : jugadores ) p.playSound( p.getLocation(), Sound.valueOf( "BLOCK_NOTE_" + INSTRUMENTOS[n[0]] ), 1, ( float ) Math.pow( 2, ( n[1] - 45 ) / 12.0 ) );
                }
                Thread.sleep( espera );
            }
        } catch ( InterruptedException ex ) {
            Thread.currentThread().interrupt();
        }
        sonando = false;
        if ( autoDestruir ) jugadores.clear();
    }
}
