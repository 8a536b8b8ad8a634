// Stand-in for the online score service: the manager, in memory on this device only.
package com.scoreloop.client.android.ui.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import com.scoreloop.client.android.core.controller.ChallengeController;
import com.scoreloop.client.android.core.controller.ScoreController;
import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.core.model.GameItem;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.TermsOfService.Status;
import com.scoreloop.client.android.ui.a_2;
import com.scoreloop.client.android.ui.c;
import com.scoreloop.client.android.ui.d;
import com.scoreloop.client.android.ui.o;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class f implements o {
	/** Listener for game items; its answer's bit 0x10 opens the checkout. */
	public interface ItemListener {
		int a(GameItem item, int result, boolean b);
	}

	private final Session session = new Session();
	public final Context f_3;
	/** Runs queued before z(). */
	public final List<Runnable> r = new ArrayList<>();
	/** Last state: 1 submitted, 2 kept locally, 3 challenge submitted, 4 failed, 5 challenge refused. */
	public int j_2;
	public c m_2;
	public Score i_2;
	public ChallengeController.Challenge h_2;
	public ItemListener l;
	public d startObserver;
	public a_2 filter;
	public final Set<String> awards = new LinkedHashSet<>();
	/** Stake of the challenge game now running, 0 when none. */
	public int challengeStake;
	public AlertDialog termsDialog;

	public f(Context context) {
		this.f_3 = context;
	}

	public Session b() {
		return session;
	}

	void z() {
		List<Runnable> queued = new ArrayList<>(r);
		r.clear();
		for (Runnable q : queued) q.run();
	}

	@Override
	public void a(d startObserver) {
		this.startObserver = startObserver;
	}

	@Override
	public void a(a_2 filter) {
		this.filter = filter;
	}

	@Override
	public void a(c listener) {
		m_2 = listener;
	}

	@Override
	public void a(String awardId, boolean show, boolean submitNow) {
		awards.add(awardId);
	}

	@Override
	public boolean a(String awardId) {
		return awards.contains(awardId);
	}

	@Override
	public void a(Double result, Integer mode) {
		Score s = new Score(result);
		if (challengeStake > 0) {
			int stake = challengeStake;
			challengeStake = 0;
			new ChallengeController(session, new l(this, s)).submitChallengeScore(stake, s);
		} else {
			new ScoreController(session, new m(this)).submitScore(s);
		}
	}

	@Override
	public void a(final Continuation answer) {
		if (answer != null) new Handler(Looper.getMainLooper()).post(() -> answer.withValue(session, null));
	}

	@Override
	public void a(Activity activity, final Continuation answer) {
		DialogInterface.OnClickListener click = (dialog, which) -> {
			boolean yes = which == DialogInterface.BUTTON_POSITIVE;
			session.getUsersTermsOfService().setStatus(yes ? Status.ACCEPTED : Status.REJECTED);
			termsDialog = null;
			if (answer != null) answer.withValue(Boolean.valueOf(yes), null);
		};
		termsDialog = new AlertDialog.Builder(activity).setTitle("Terms of Service")
				.setMessage("Accept the terms of service of the online score service?").setCancelable(false)
				.setPositiveButton("Accept", click).setNegativeButton("Decline", click).show();
	}

	/** Marks a challenge game as running and asks the start observer to start it. */
	public void startChallenge(int stake) {
		challengeStake = stake;
		if (startObserver != null) startObserver.a(Integer.valueOf(stake));
	}
}
