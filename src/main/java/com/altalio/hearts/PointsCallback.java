/*
 * Settles a finished trick: it rearranges the played cards for one slot, recomputes round points,
 * updates that slot's counter with a sound when the seat's score changed, and then sets
 * owner.state to 4. slotIndex picks the on-screen slot, and cardIndex picks the seat whose score
 * is read.
 */
package com.altalio.hearts;

import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.game.Phase;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;

class PointsCallback implements a {

    private final int slotIndex;
    private final int cardIndex;
    final HeartsGame owner;

    PointsCallback(HeartsGame owner, int slotIndex, int cardIndex) {
        this.owner = owner;
        this.slotIndex = slotIndex;
        this.cardIndex = cardIndex;
    }

    @Override
    public void a(b b) {
        // The score is read before and after computeRoundPoints so the label and sound change only when
        // this trick actually moved the player's points.
        this.owner.arrangeCards(this.slotIndex, this.owner.playedCards);
        int score = this.owner.game.getTable().getSeats()[this.cardIndex].getLastRoundScore();
        this.owner.match.computeRoundPoints();
        int scoreAfter = this.owner.game.getTable().getSeats()[this.cardIndex].getLastRoundScore();
        if (scoreAfter != score) {
            this.owner.updateCounter(this.slotIndex, scoreAfter);
            SoundManager.playSound("snd_points.mp3");
        }
        // Once round points are computed, a NO_POINT_CARDS phase moves on to HEARTS_NOT_BROKEN,
        // and any other phase is left as it is.
        if (this.owner.match.getGameState().getPhase() == Phase.NO_POINT_CARDS) {
            this.owner.match.getGameState().setPhase(Phase.HEARTS_NOT_BROKEN);
        }
        // The state is set last, after the scores and the phase are current.
        this.owner.state = 4;
    }
}
