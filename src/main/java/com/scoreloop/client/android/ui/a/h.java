/*
 * Runnable that, when run, passes the context it was built with to n.a().a, so the call waits for
 * whoever runs it.
 */
package com.scoreloop.client.android.ui.a;

import android.content.Context;

import com.scoreloop.client.android.ui.b.n;

class h implements Runnable {
    private final Context b;
    final f a;

    h(f owner, Context context) {
        this.a = owner;
        b = context;
    }

    @Override
    public void run() {
        n.a().a(this.b);
    }
}
