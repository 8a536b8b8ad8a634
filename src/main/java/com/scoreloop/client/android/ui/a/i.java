/*
 * Continuation that receives a game item for a stored payment, maps the payment's state to a
 * result code, and may open the checkout list.
 */
package com.scoreloop.client.android.ui.a;

import android.util.Log;

import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.core.model.GameItem;
import com.scoreloop.client.android.core.model.Payment;
import com.scoreloop.client.android.ui.component.payment.AbstractCheckoutListActivity;

class i implements Continuation {
    private final Payment b;
    final f a;

    i(f owner, Payment payment) {
        this.a = owner;
        b = payment;
    }

    @Override
    public void withValue(Object object, Exception exception) {
        a((GameItem)object, exception);
    }

    public void a(GameItem gameItem, Exception exception) {
        // A null item ends with only a log line, which includes the exception passed along.
        if(gameItem == null) {
            Log.d("ScoreloopUI", "can't retrieve game-item: " + exception);
        } else {
            // FAILED gives 4, BOOKED gives -1, and any other state keeps 0.
            int res = 0;
            switch(b.getState()){
                case FAILED: {
                    res = 4;
                } break;
                case BOOKED: {
                    res = -1;
                } break;
            }
            // With no a.l, the action defaults to 16, which has the 0x10 bit set, so the checkout
            // list is shown; otherwise the bits returned by a.l decide.
            int action = (a.l != null)?a.l.a(gameItem, res, true):16;
            if((0x10&action) != 0)
            {
                AbstractCheckoutListActivity.a(a.f_3, gameItem, res, null);
            }
        }
    }
}
