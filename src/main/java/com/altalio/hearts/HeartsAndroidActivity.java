/*
 * Main game activity on AndEngine's SimpleBaseGameActivity. onCreate publishes the instance and
 * the default SharedPreferences as statics. a() measures the display and builds engine options
 * with a full-screen camera. c() sets up the asset, score, scene and sound managers and loads
 * hints and speed. e() lays out the render view under an ad banner. HeartsGame.state drives key
 * handling: at -2, back returns to the menu directly and menu opens Ajustes; otherwise back asks
 * for confirmation.
 */
package com.altalio.hearts;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.altalio.hearts.manager.AssetManager;
import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.scene.TableScene;
import com.altalio.hearts.scene.MainMenuScene;
import com.altalio.hearts.scene.SceneManager;

import java.util.Random;

import org.andengine.b.c.a.c;
import org.andengine.b.c.b;
import org.andengine.b.c.e;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class HeartsAndroidActivity extends SimpleBaseGameActivity
{
  protected static final Random random = new Random();
  public static int screenWidth = 480;
  public static int screenHeight = 800;
  public static float scaleX = 139.0F, scaleY = 211.0F;
  public static HeartsAndroidActivity instance;
  /**
   * Set in onCreate and read by c() and by the static getters in Ajustes.
   */
  public static SharedPreferences sharedPrefs;
  public org.andengine.b.a.a_2 camera;
  public static AdView adView;

  /**
   * Scale factors grow linearly with the display: for 720 by 1280 pixels, scaleX = 0.17*720+1 =
   * 123.4 and scaleY = 0.16*1280+1 = 205.8.
   */
  private void measureScreen() {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

    screenWidth = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;
    scaleX = 0.17F * screenWidth + 1.0F;
    scaleY = 0.16F * screenHeight + 1.0F;
  }

  @Override
  public b a()
  {
    // Measured first so the camera and the resolution passed to the options use the device's pixel
    // size.
    measureScreen();

    this.camera = new org.andengine.b.a.a_2(0.0F, 0.0F, screenWidth, screenHeight);
    // Orientation is fixed to portrait, and the measured width and height are passed along with
    // the camera.
    b engineOptions = new b(true, e.PORTRAIT_FIXED, new c(screenWidth, screenHeight), this.camera);
    engineOptions.d().a(true);
    return engineOptions;
  }

  @Override
  public void b()
  {
    super.b();
    SceneManager.pauseCurrentScene();
  }

  @Override
  public void c()
  {
    // Asset and score managers are initialized before the scene manager builds the main menu;
    // sound is set up afterwards.
    AssetManager.init(this);
    ScoreManager.init(this);
    SceneManager.initialize(this);
    SceneManager.setScene(new MainMenuScene());
    SoundManager.init(this);
    SoundManager.preloadSounds();
    HeartsGame.setHintsEnabled(sharedPrefs.getBoolean("pref_hints", true));
    // Speed falls back to the same speed_med resource Ajustes shows, so both agree when nothing is
    // stored; state -2 then lets the menu key open settings.
    HeartsGame.setSpeed(sharedPrefs.getString("pref_speed", SceneManager.activity.getString(R.string.speed_med)));
    HeartsGame.state = -2;
  }

  @Override
  public org.andengine.c.b.e d()
  {
    SceneManager.resumeCurrentScene();
    return SceneManager.getCurrentScene();
  }

  @Override
  protected void e() {
    // The render view is added before the banner, so the FrameLayout draws the ad on top of the
    // game at the bottom centre.
    FrameLayout frameLayout = new FrameLayout(this);
    FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

    // Create the adView
    HeartsAndroidActivity.adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_ADMOB_PUBLISHER_ID");
    HeartsAndroidActivity.adView.refreshDrawableState();
    // LayoutParams for the ad
    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, 
        ViewGroup.LayoutParams.WRAP_CONTENT, 
        Gravity.BOTTOM|Gravity.CENTER);
    
    adView.setPadding(0, 0, 0, 0);

    // Initiate a generic request to load it with an ad
    AdRequest adRequest = new AdRequest();
    adView.loadAd(adRequest);

    this.k = new RenderSurfaceView(this);
    this.k.a(this.j, this);

    frameLayout.addView(this.k, new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) r()));
    
    frameLayout.addView(adView, adParams);
    setContentView(frameLayout, layoutParam);
  }

  @Override
  protected void onCreate(Bundle icicle)
  {
	super.onCreate(icicle);

    instance = this;
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
  }


  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    SceneManager.exitGame();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Stays true for the back key, which never reaches super, so the system's default back action
    // does not run; leaving goes through SceneManager.exitGame instead.
    boolean res = true;

    // A repeat count of 0 ignores the auto-repeated events sent while the key is held.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      if ((SceneManager.currentScene instanceof MainMenuScene)) {
        SceneManager.exitGame();
      } else if (HeartsGame.state == -2) {
        SceneManager.switchToScene(new MainMenuScene());
      } else {
        // State is not -2 here, so leaving needs confirmation; the message changes when
        // TableScene.fromMenu is set.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String mssg = getString(R.string.dialog_exit);
        if (TableScene.fromMenu)
          mssg = getString(R.string.dialog_exit_challenge);

        builder.setMessage(mssg).
          setCancelable(false).
          setPositiveButton(getString(R.string.dialog_yes), new ExitOkListener(this)).
          setNegativeButton(getString(R.string.dialog_no), new ExitCancelListener(this));

        AlertDialog alert = builder.create();
        alert.setTitle(SceneManager.activity.getString(R.string.app_name));
        alert.setIcon(R.drawable.ic_launcher);
        alert.show();
      }

    }
    else
    {
      // The menu key opens settings only at state -2; otherwise a toast refuses. Either way the
      // event also goes to super below.
      if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getRepeatCount() == 0)) {
        if (HeartsGame.state == -2) {
          SceneManager.openActivity(Ajustes.class);
        } else {
          ScoreManager.showToast(this, R.string.dialog_cant_change_options, null, Toast.LENGTH_SHORT);
        }
      }
      res = super.onKeyDown(keyCode, event);
    }

    return res;
  }
  @Override
  protected void onResume()
  {
    super.onResume();
    SceneManager.resumeCurrentScene();
  }
  @Override
  protected void onStart() {
    super.onStart();
    com.flurry.android.f.a(this, "YOUR_FLURRY_API_KEY");
  }
  @Override
  protected void onStop() {
    super.onStop();
    com.flurry.android.f.a(this);
  }
}
