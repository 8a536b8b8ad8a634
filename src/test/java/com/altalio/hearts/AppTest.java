/*
 * Base class for the Robolectric UI tests. Before each test it starts the main activity from the
 * package's launcher intent, then runs the main looper for three seconds so the engine can build
 * its first scene. Subclasses drive the app with key(), tap() and touch(), and read the screen
 * back through shown() and find(), which parse the dump text line by line. Each launch replaces
 * the activity field, so a reference taken before relaunch() still points at the destroyed
 * instance. The input helpers idle the looper after each input so scene changes finish before the
 * next assertion.
 */
package com.altalio.hearts;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Launches the app as Android does and plays the engine's clock. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HeartsAndroidActivity activity;
    private ActivityController<HeartsAndroidActivity> controller;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Using the launcher intent gives the activity the same intent Android gives it from the
        // home screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, postCreate, resume and visible in that
        // order, as a real launch does.
        controller = Robolectric.buildActivity(HeartsAndroidActivity.class, intent).setup();
        activity = controller.get();
        idle(3);
    }

    /** Closes the app and launches it again. */
    protected void relaunch() {
        // The old instance goes through pause, stop and destroy before launch() builds a new one,
        // so the next launch reads whatever the app kept on the way out, such as the sound switch.
        controller.pause().stop().destroy();
        launch();
    }

    protected void key(int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        idle(3);
    }

    /** The activity the app asked Android to start last, or null. */
    protected Intent started() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected static com.scoreloop.client.android.ui.a.f scores() {
        return (com.scoreloop.client.android.ui.a.f) com.scoreloop.client.android.ui.p.b();
    }

    protected static void acceptTerms() {
        scores().b().getUsersTermsOfService().setStatus(
                com.scoreloop.client.android.core.model.TermsOfService.Status.ACCEPTED);
    }

    /** The text of the game's last toast (layout sl_dialog_toast). */
    protected static String toast() {
        // The text is read from the message view of the toast's own layout rather than from a
        // plain toast text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    protected static Object scene() {
        return com.altalio.hearts.scene.SceneManager.currentScene;
    }

    /**
     * The time is converted to whole milliseconds, so 0.1 becomes 100 and anything under 0.001
     * becomes 0.
     */
    protected static void idle(float seconds) {
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }

    protected static String shown() {
        return org.andengine.b.d.dump();
    }

    /** Where the current scene shows an image, or null. */
    protected static float[] find(String image) {
        // Each line is checked for the prefix "image gfx/<name> at "; the text after the last
        // space is split on the comma, so a line ending in "at 40.0,542.0" yields {40, 542}. The
        // first matching line wins.
        for (String line : shown().split("\n")) {
            if (line.startsWith("image gfx/" + image + " at ")) {
                String[] xy = line.substring(line.lastIndexOf(' ') + 1).split(",");
                return new float[] {Float.parseFloat(xy[0]), Float.parseFloat(xy[1])};
            }
        }
        return null;
    }

    protected void touch(int action, float x, float y) {
        activity.k.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the shown image, then lets the engine run a second. */
    protected void tap(String image) {
        float[] at = find(image);
        // A missing image fails with the whole dump attached, so the failure shows what the scene
        // does hold.
        if (at == null) throw new AssertionError(image + " is not shown:\n" + shown());
        // The touch lands 10 pixels right of and below the listed position, so an image listed at
        // 40,542 is touched at 50,552.
        tap(at[0] + 10, at[1] + 10);
        idle(1);
    }

    protected void tap(org.andengine.c.a_2 entity) {
        // Unlike tap(String), this overload does not idle afterwards, so callers idle themselves
        // before checking the result.
        float[] at = entity.sceneXY();
        tap(at[0] + 10, at[1] + 10);
    }
}
