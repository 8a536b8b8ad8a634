/*
 * On application start, passes the game secret to p.a and registers ScoreloopCallback and
 * AchievementFilter through p.b(); onTerminate calls p.a() without arguments.
 */
package com.altalio.hearts;

import android.app.Application;

import com.scoreloop.client.android.ui.p;

import org.andengine.d.e.a;
import org.andengine.d.e.b;

public class MyApp extends Application
{
  @Override
  public void onCreate()
  {
    super.onCreate();

    a.a(b.NONE);
    String gameSecret = "YOUR_SCORELOOP_GAME_SECRET";
    p.a(this, gameSecret);
    p.b().a(new ScoreloopCallback(this));
    p.b().a(new AchievementFilter(this));
  }

  @Override
  public void onTerminate()
  {
    super.onTerminate();

    p.a();
  }
}
