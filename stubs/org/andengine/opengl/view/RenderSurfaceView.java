// Stand-in for the 2D game engine: the render view; draws nothing and hands its touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class RenderSurfaceView extends View {
    private org.andengine.b.d engine;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    /**
     * The activity argument is ignored here, unlike AndEngine's renderer setup.
     */
    public void a(org.andengine.b.d engine, org.andengine.ui.activity.BaseGameActivity activity) {
        this.engine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (engine != null) engine.onTouch(event);
        return true;
    }
}
