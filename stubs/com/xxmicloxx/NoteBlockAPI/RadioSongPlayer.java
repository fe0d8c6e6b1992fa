// Replacement for NoteBlockAPI, which no registry here serves.
package com.xxmicloxx.NoteBlockAPI;

// Plays the song to each of its players wherever they are.
public class RadioSongPlayer extends SongPlayer {
    public RadioSongPlayer( Song cancion ) { super( cancion ); }
}
