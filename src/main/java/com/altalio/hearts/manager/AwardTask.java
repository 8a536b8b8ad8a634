/*
 * Runnable that ScoreManager.achieveAward posts to the UI thread. It passes its identifier to
 * p.b().a with two true flags, then checks eight other identifiers and, only when every check
 * returns true, makes the same call for award10. award6 is not among the checks. Any exception is
 * caught and logged with its message.
 */
package com.altalio.hearts.manager;

import android.util.Log;

import com.scoreloop.client.android.ui.p;

class AwardTask implements Runnable {
        private final String identifier;

        AwardTask(String identifier) {
            this.identifier = identifier;
        }

        public void run() {
            try {
            	p.b().a(identifier, true, true);
        		// If awards 1-5 and 7-9 have been achieved, unlock award 10
        		if (p.b().a("com.example.hearts.award1") && p.b().a("com.example.hearts.award2") && p.b().a("com.example.hearts.award3")
        				&& p.b().a("com.example.hearts.award4") && p.b().a("com.example.hearts.award5") && p.b().a("com.example.hearts.award7")
        				&& p.b().a("com.example.hearts.award8") && p.b().a("com.example.hearts.award9")) {
        			p.b().a("com.example.hearts.award10", true, true);
        		}
            } catch (Exception e) {
                Log.e("Hearts Deluxe", "Error trying to achieve award: " + e.getMessage());
            }
        }
    }
