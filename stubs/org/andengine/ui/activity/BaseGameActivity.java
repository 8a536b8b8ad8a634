// Stand-in for the 2D game engine: the game activity base; calls the game's hooks and runs the engine's frames.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;
import org.andengine.b.d;
import org.andengine.opengl.view.RenderSurfaceView;

public abstract class BaseGameActivity extends Activity {
    /** The engine; made before e() runs. */
    protected d j;
    /** The render view; touches dispatched to it reach the current scene. */
    public RenderSurfaceView k;
    private final org.andengine.opengl.d.e vertexBufferManager = new org.andengine.opengl.d.e();
    private final Object textureManager = new Object(), fontManager = new Object(), soundManager = new Object();
    private boolean ready, resumed, destroyed;

    /** Engine options. */
    public abstract org.andengine.b.c.b a();

    /** Pause hook. */
    public void b() {
    }

    /** Resources. */
    public abstract void c();

    /** The first scene. */
    public abstract org.andengine.c.b.e d();

    /** Content view: a render view bound to the engine. */
    protected abstract void e();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j = new d(a());
        e();
        // Resources and scene come after onCreate (the subclass's part included) has returned.
        new Handler(Looper.getMainLooper()).post(this::startGame);
    }

    /**
     * This runs on the main thread, whereas AndEngine loads resources and the first scene on its
     * GL thread once the surface exists.
     */
    private void startGame() {
        if (destroyed) return;
        c();
        j.a(d());
        ready = true;
        if (resumed) j.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (ready) j.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        j.stop();
        b();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        j.stop();
        super.onDestroy();
    }

    /** Shows a toast on the UI thread. */
    public void a(final String text, final int duration) {
        runOnUiThread(() -> Toast.makeText(this, text, duration).show());
    }

    protected FrameLayout.LayoutParams r() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
    }

    public d l() {
        return j;
    }

    public org.andengine.opengl.d.e m() {
        return vertexBufferManager;
    }

    public Object n() {
        return textureManager;
    }

    public Object o() {
        return fontManager;
    }

    public Object p() {
        return soundManager;
    }
}
