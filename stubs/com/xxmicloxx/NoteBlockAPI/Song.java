// Replacement for NoteBlockAPI, which no registry here serves.
package com.xxmicloxx.NoteBlockAPI;

import java.util.List;
import java.util.Map;

public class Song {
    final short largo;
    final float tempo;
    // By tick, the notes as { instrument, key }.
    final Map<Integer, List<byte[]>> notas;

    Song( short largo, float tempo, Map<Integer, List<byte[]>> notas ) { this.largo = largo; this.tempo = tempo; this.notas = notas; }
}
