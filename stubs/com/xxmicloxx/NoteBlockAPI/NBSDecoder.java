// Replacement for NoteBlockAPI, which no registry here serves.
package com.xxmicloxx.NoteBlockAPI;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.*;

// Reads the classic Note Block Studio format (.nbs), little-endian.
public class NBSDecoder {
    public static Song parse( File fichero ) {
        try {
            ByteBuffer b = ByteBuffer.wrap( Files.readAllBytes( fichero.toPath() ) ).order( ByteOrder.LITTLE_ENDIAN );
            short largo = b.getShort();
            b.getShort(); // layers
            for ( int i = 0; i < 4; i++ ) texto( b ); // name, author, original author, description
            float tempo = b.getShort() / 100f;
            b.position( b.position() + 23 ); // auto-save and its minutes, time signature, 5 statistics
            texto( b ); // imported file name
            Map<Integer, List<byte[]>> notas = new HashMap<>();
            int tick = -1;
            for ( short salto; ( salto = b.getShort() ) != 0; ) {
                tick += salto;
                while ( b.getShort() != 0 ) notas.computeIfAbsent( tick, t -> new ArrayList<>() ).add( new byte[] { b.get(), b.get() } );
            }
            return new Song( largo, tempo, notas );
        } catch ( IOException | RuntimeException ex ) {
            return null;
        }
    }

    static void texto( ByteBuffer b ) { int largo = b.getInt(); b.position( b.position() + largo ); }
}
