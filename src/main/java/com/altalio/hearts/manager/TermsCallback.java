/*
 * Continuation that TermsTask hands over when the terms prompt is shown; withValue casts the value
 * to Boolean and passes it on. Whatever the answer, it saves alreadyaskedtos as true and sets
 * ScoreManager.termsAsked. Only an explicit true also opens the screen held in
 * ScoreManager.intent, if one is set, and refreshes the user.
 */
package com.altalio.hearts.manager;

import android.content.SharedPreferences;

import com.scoreloop.client.android.core.model.Continuation;

import org.andengine.ui.activity.BaseGameActivity;

class TermsCallback implements Continuation {
     final TermsTask task;
     private final BaseGameActivity activity;

    TermsCallback(TermsTask task, BaseGameActivity activity) {
        this.task = task;
        this.activity = activity;
    }

    public void withValue(Object value, Exception exception) {
        onTermsResult((Boolean) value, exception);
    }


    public void onTermsResult(Boolean accepted, Exception exception) {
        SharedPreferences.Editor editor = ScoreManager.preferences.edit();
        editor.putBoolean("alreadyaskedtos", true);
        editor.commit();
        ScoreManager.termsAsked = true;
        if (accepted != null && accepted) {
        	if (ScoreManager.intent != null) {
        		activity.startActivity(ScoreManager.intent);
        	}
        	ScoreManager.refreshUser();
        }
    }
}
