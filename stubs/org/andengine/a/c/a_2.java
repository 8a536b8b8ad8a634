// Stand-in for the 2D game engine: a loaded sound; playing it only records the play.
package org.andengine.a.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Asset paths of every sound played, in order. */
    public static final List<String> played = new ArrayList<>();
    public final String path;
    public int plays;

    public a_2(String path) {
        this.path = path;
    }

    /** Plays the sound. */
    public void d() {
        plays++;
        played.add(path);
    }
}
