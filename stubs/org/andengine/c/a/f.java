// Stand-in for the 2D game engine: the modifier listener (b: started, a: finished).
package org.andengine.c.a;

import org.andengine.c.c_2;

public interface f {
    void a(org.andengine.d.h.f modifier, c_2 item);

    void b(org.andengine.d.h.f modifier, c_2 item);
}
