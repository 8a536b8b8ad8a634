package com.altalio.hearts;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Launches the app as Android does and plays the engine's clock. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected HeartsAndroidActivity activity;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        activity = Robolectric.buildActivity(HeartsAndroidActivity.class, intent).setup().get();
        idle(3);
    }

    protected static void idle(float seconds) {
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }
}
