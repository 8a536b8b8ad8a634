package com.altalio.hearts;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.altalio.hearts.cards.Card;
import com.altalio.hearts.manager.ScoreManager;
import com.altalio.hearts.manager.SoundManager;
import com.altalio.hearts.game.AiPlayer;
import com.altalio.hearts.game.Direction;
import com.altalio.hearts.game.Game;
import com.altalio.hearts.game.HumanStrategy;
import com.altalio.hearts.game.IllegalMoveException;
import com.altalio.hearts.game.IllegalPassException;
import com.altalio.hearts.game.InvalidNameException;
import com.altalio.hearts.game.PlayerHand;
import com.altalio.hearts.game.PlayerScore;
import com.altalio.hearts.game.PlayerStrategy;
import com.altalio.hearts.game.Phase;
import com.altalio.hearts.game.Rank;
import com.altalio.hearts.game.RoundController;
import com.altalio.hearts.game.Suit;
import com.altalio.hearts.game.Trick;
import com.altalio.hearts.scene.SceneManager;
import com.altalio.hearts.scene.TableScene;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Random;

import org.andengine.b.b.c;
import org.andengine.c.b.b;

/**
 * Drives the game: binds the model to the table scene and handles touch input.
 *
 */
public class HeartsGame implements c, b, org.andengine.c.b.c {
    /** Current game state */
    public static int state;
    /** User preference - Speed factor (affects delay time in animations) */
    public static float speedFactor = 2f;
    /** User preference - Hints */
    public static boolean hintsEnabled = true;

    /** The current game - contains multiple rounds ({@link RoundController}). */
    public static Game game;
    public static int roundCount;    

    /** Human player */
    private PlayerHand humanPlayer;

    /** Controls a single round */
    public static RoundController match;    
    /** Holds cards during passing phase */    
    private Card[] passingCards = new Card[3];
    /** Animation of card slots */   
    private org.andengine.c.a.g toSlotMove = new org.andengine.c.a.g(0.1f / speedFactor, 400, 100, 800, 100,
            org.andengine.d.h.a.m.a());
    /**
     * Durations are fixed here with the speed at construction. addToPassSlot resets toSlotMove
     * with the current speed before each use.
     */
    private org.andengine.c.a.g toHandMove = new org.andengine.c.a.g(0.1f / speedFactor, 100, 400, 100, 800);
    /** Current trick in progress (while play is in progress) */
    private Trick trick;
    /**
     * Both are indexes into the hands array. The table seat used for layout is read from the
     * player's strategy instead.
     */
    private int startSeat, currentSeat;
    private PlayerHand[] seats;
    /**
     * One entry per hand, indexed like the hands array and null until that hand plays. startTrick
     * makes a new array for each trick.
     */
    Card[] playedCards;
    private int playedCount;

    /** Layout hand cards */
    private boolean layoutPending;
    private int cardSpacing, cardsPerRow;
    private int dealIndex, columnIndex;
    private float nextX, rowY;

    /** Calculates the centered layout for a card row */
    private float computeMargin(float spacing, int cardsPerRow, float cardWidth) {
        // Example: 6 cards of width 100 with spacing -25 span 475, so on a 480 screen the margin
        // is 2.5. A row wider than the screen is pinned to the left edge instead of getting a
        // negative margin.
        float total = (cardsPerRow * cardWidth) + (cardsPerRow - 1) * spacing;
        float margin = (HeartsAndroidActivity.screenWidth - total) / 2;
        return margin < 0 ? 0 : margin;
    }

    /** Calculate the amount of card per row */
    private int computeCardsPerRow(int cardsLeft, float cardWidth) {
        // The count is written to the field, not returned. With cardsLeft 0 the loop never runs,
        // so cardsPerRow ends at 0 and the gap stays 10. When every card fits, the loop stops at
        // cardsLeft + 1 and the step back leaves exactly cardsLeft.
        cardsPerRow = 1;  // Start with one card
        int defaultSpace = 10;
        int spacing = defaultSpace;

        // Widen the row one card at a time, shrinking the gap whenever the row stops fitting. The
        // gap may go negative down to a third of a card width, so cards can overlap. The loop also
        // ends once one more card than cardsLeft has been tried. Example with screenWidth 480 and
        // cardWidth 100: 1 to 4 cards fit with gap 10. Five cards fit at gap -6 (476). Six fit at
        // gap -25 (475). Seven would need a gap below -36, so the gap passes -33.3 and the loop
        // stops with cardsPerRow 7.
        while (spacing > -cardWidth / 3f && cardsPerRow <= cardsLeft) {  // Try with 1 card more
            float totalWidth = (cardsPerRow * cardWidth) + (cardsPerRow - 1) * spacing;

            // The test is strict, so a row exactly as wide as the screen counts as not fitting.
            if (totalWidth < HeartsAndroidActivity.screenWidth) {  // It fits
                // Only a fitting try records its gap, and the gap only ever shrinks, so the value
                // returned belongs to the last row that fit.
                defaultSpace = spacing;
                cardsPerRow++;
            } else spacing--;            
        }
        // The count always stands one past the last row that fit, so step back. In the example
        // this gives 6 cards with spacing -25. The count is returned through the cardsPerRow
        // field, and the return value is the gap.
        cardsPerRow--;  // Last try doesn't fit
        return defaultSpace;  // Spacing of the layout that fits
    }

    /** Call a function after giving delay */
    private void scheduleAction(float delay, org.andengine.b.b.b.a action) {
        SceneManager.getCurrentScene().a(new org.andengine.b.b.b.b(delay, action));
        // No case in the frame switch handles -1, so the update loop idles until the delayed
        // callback sets the next state.
        state = -1;  // Scene is not listening states while schedule time
    }

    /** Trigger a new state after giving delay */
    private void scheduleState(float delay, int nextState) {
        SceneManager.getCurrentScene().a(new org.andengine.b.b.b.b(delay, new StateCallback(this, nextState)));
        state = -1;  // Scene is not listening states while schedule time
    }

    /** Update score counters */    
    void updateCounter(int seat, int value) {
        org.andengine.c.d.a_2 counter = null;        
        // Seats follow initGame: 0 south, 1 west, 2 north, 3 east.
        switch (seat) {
            case 0:
                TableScene.scoreTextSouth.a("" + value);
                counter = (org.andengine.c.d.a_2) TableScene.scoreTextSouth.k();
                break;
            case 1:
                TableScene.scoreTextWest.a("" + value);
                counter = (org.andengine.c.d.a_2) TableScene.scoreTextWest.k();
                break;
            case 2:
                TableScene.scoreTextNorth.a("" + value);
                counter = (org.andengine.c.d.a_2) TableScene.scoreTextNorth.k();
                break;
            case 3:
                TableScene.scoreTextEast.a("" + value);
                counter = (org.andengine.c.d.a_2) TableScene.scoreTextEast.k();
                break;
        }
        // Only a positive score triggers the counter animation.
        if(value > 0) {
            counter.a(new org.andengine.c.a.j(1, 0.1f, 1, org.andengine.d.h.a.i.a()));
            counter.a(new org.andengine.c.a.b(1, org.andengine.d.d.a.c, seat == 0 ? org.andengine.d.d.a.d : org.andengine.d.d.a.a));
        }
        org.andengine.c.e.b_2 label = (org.andengine.c.e.b_2) counter.c(0);
        label.a_(counter.D() / 2 - label.D() / 2,
                counter.E() / 2 - label.E() / 2 - 2);
    }

    /** Moves cards towards a player's slot, one card apart */
    void arrangeCards(int seat, Card[] cards) {
        // The step comes before each move, so even the first card lands one card away from the
        // slot. South and north step vertically, west and east horizontally.
        float[] spot = slotPosition(seat);	
        for (Card card : cards) {
            switch (seat) {
                case 0: spot[1] += card.asSprite().E(); break;
                case 1: spot[0] -= card.asSprite().D(); break;
                case 2: spot[1] -= card.asSprite().E(); break;
                case 3: spot[0] += card.asSprite().D(); break;
            }            
            card.asSprite().a(new org.andengine.c.a.g(1 / speedFactor,
                    card.asSprite().g_(), spot[0], card.asSprite().n(), spot[1], org.andengine.d.h.a.m.a()));
        }
    }

    /** Update the GameModel and create an animation */
    private void playCard(Card anim) {
        PlayerHand actor = match.getGameState().getHands()[currentSeat];                       
        try {
            actor.playCard(anim);
        } catch (InvalidNameException e) { e.printStackTrace();
        } catch (IllegalMoveException e) { e.printStackTrace(); }
        // Played cards are indexed by seat position in the hands array, the same index the trick
        // winner is looked up with.
        playedCards[currentSeat] = anim;

        // The first card of each trick fixes the lead suit.
        if (trick.getLeadSuit() == null) trick.setLeadSuit(anim.getSuit());
        // The first card of a round moves the phase past the deuce-of-clubs rule. After that, the
        // first heart played breaks hearts, which happens only once per round.
        if (match.getGameState().getPhase() == Phase.DEUCE_OF_CLUBS_REQUIRED) {
            // Because of the else, the round's first card never breaks hearts, even when it is a
            // heart.
            match.getGameState().setPhase(Phase.NO_POINT_CARDS);
        } else if (anim.getSuit() == Suit.HEARTS
                && match.getGameState().getPhase() != Phase.HEARTS_BROKEN) {
            match.getGameState().setPhase(Phase.HEARTS_BROKEN);
            showMessage(SceneManager.activity.getString(R.string.hearts_broken), org.andengine.d.d.a.d);
            SoundManager.playSound("snd_heart_broken5.mp3");
            // Award when the human player breaks hearts
            if (actor.getPlayer().getPlayer().getSeat() == 0) {
                ScoreManager.achieveAward("com.example.hearts.award1");
            }
        }         
        // Detach card from the hand
        detachCard(anim);
        // Animate move to table
        animateToTable(anim);
        // Increment playedCount
        playedCount++;
    }

    /** Show the summary panel */
    private void showSummary(final PlayerStrategy winner) {
        TableScene.setTabsVisible(false);
        TableScene.showRoundResult(winner);
        // The frame switch has no case for 8, so the game waits here for a summary button.
        state = 8;
    }
    
    /** Update user preference */
    public static void setSpeed(String speed) {
        // Any string other than slow or medium selects the fast factor, 3.
        if(speed.equals(SceneManager.activity.getString(R.string.speed_slow))) speedFactor = 1;
    	else if(speed.equals(SceneManager.activity.getString(R.string.speed_med))) speedFactor = 1.5f;
    	else speedFactor = 3;
    }
    
    /** Show hints */
    private void showMessage(String message, org.andengine.d.d.a color) {
        // A null colour falls back to the default hint colour.
        if(color == null) color = org.andengine.d.d.a.a;
        // With hints off, the message is dropped and not kept for later.
        if (hintsEnabled) {
        	TableScene.hintText.a(message);
        	TableScene.hintText.a(color);
        	if(!TableScene.hintText.j()) TableScene.hintBackground.b(TableScene.hintText);
        }
    }
    
    /** Update user preference */
    public static void setHintsEnabled(boolean enabled) {
    	hintsEnabled = enabled;
        // The hint layer may not exist yet when this runs before the table is built.
        if(TableScene.hintBackground != null)
    		TableScene.hintBackground.b(hintsEnabled);
    }
    
    /** Search for a card at slots */    
    private boolean takeFromSlots(Card anim, boolean clean) {
        boolean found = false;
        // The search stops at the first match. clean empties that slot.
        for(int i = 0; i < passingCards.length && !found; i++) {
            // Cards are matched with equals, so the first equal card found is taken.
            if (passingCards[i] != null && passingCards[i].equals(anim)) {
                found = true;
                if(clean) passingCards[i] = null;
            }
        }
        return found;
    }
	
    /** Slot position */
    private float[] slotPosition(int seat) {
        float[] spot = TableScene.getScoreTabPosition(seat);
        // Shifted by half a card (scaleX wide, scaleY high), so the card centres on the anchor.
        spot[0] -= HeartsAndroidActivity.scaleX / 2;
        spot[1] -= HeartsAndroidActivity.scaleY / 2;
        return spot;
    }

    /** Call a function after giving delay */
    private void scheduleCallback(float delay, org.andengine.b.b.b.a action) {
        // Unlike scheduleAction, this leaves state alone, so the frame switch keeps running the
        // current state while the callback waits.
        SceneManager.getCurrentScene().a(new org.andengine.b.b.b.b(delay, action));
    }

    /** Animates a played card to the table */
    private void animateToTable(Card anim) {
        // currentSeat indexes the hands array. The table seat decides the direction the card comes
        // from.
        int seat = match.getGameState().getHands()[currentSeat].getPlayer().getPlayer().getSeat();

        org.andengine.c.d.a_2 card = anim.asSprite();
        float toX = HeartsAndroidActivity.screenWidth / 2 - card.D() / 2;
        // Played cards gather around a point 150 above the screen centre. Each seat then shifts
        // its card half a card toward its own side of the table.
        float toY = HeartsAndroidActivity.screenHeight / 2 - card.E() / 2 - 150;

        float rotateToValue = 0;
        float[] spot = slotPosition(seat);
        switch (seat) {
            case 0:
                toY += card.E() / 2;
                // The south card starts from where it already lies in the hand.
                spot[0] = (int) card.g_();
                spot[1] = (int) card.n();
                break;
            // West and east cards turn 90 degrees in opposite directions, and start 300 above
            // their slot.
            case 1: toX -= card.D() / 2; rotateToValue = 90;
                spot[1] -= 300;
                break;
            case 2: toY -= card.E() / 2; break;
            case 3: toX += card.D() / 2; rotateToValue = -90;
                spot[1] -= 300;
                break;
        }
		card.q();
        // Rotation happens about the card's centre.
        card.b(card.D() / 2, card.E() / 2);
		TableScene.winsLayer.b(card);
		card.a(new org.andengine.c.a.h(new PhaseListener(this), 
                new org.andengine.c.a.i(0.2f / speedFactor, 0, rotateToValue),
                new org.andengine.c.a.g(0.5f / speedFactor, spot[0], toX, spot[1], toY, org.andengine.d.h.a.m.a())));
        // Parks the state machine until the PhaseListener attached to this card's move runs.
        state = -1;
    }

    /** Lays out the human hand, one card per call */
    void animateHandLayout(boolean sort) {
        PlayerHand hand = match.getGameState().findHumanHand();
        // The layout runs one card per frame. The frame update calls this method again while
        // layoutPending is set, so the row fields persist between calls.
        if(!layoutPending) {
            layoutPending = true;
            // computeCardsPerRow returns the gap and sets the cardsPerRow field, so computeMargin
            // on the next line must come after it to read the new count.
            cardSpacing = computeCardsPerRow(hand.getHand().size(), HeartsAndroidActivity.scaleX);            
            nextX = computeMargin(cardSpacing, cardsPerRow, HeartsAndroidActivity.scaleX);
            // The first row sits at the bottom, above the ad view. Later rows move up one card at
            // a time.
            rowY = HeartsAndroidActivity.screenHeight - HeartsAndroidActivity.scaleY - HeartsAndroidActivity.adView.getHeight();
            columnIndex = 0;
            dealIndex = 0;
        }        
        // Every card has been placed, so this ends the layout.
        if(dealIndex == hand.getHand().size()) {
            layoutPending = false;
            // With 7 cards left, the hand view is scrolled up.
            if(hand.getHand().size() == 7) {
            	TableScene.scrollHandUp();
            }
            return;
        }        
        org.andengine.c.d.a_2 card = hand.getHand().get(dealIndex).asSprite();

        // A card waiting in a passing slot is not moved, but it still takes a column, so the hand
        // keeps its gap.
        if(!takeFromSlots(hand.getHand().get(dealIndex), false)) {
            hand.getHand().get(dealIndex).setDepth(dealIndex);
            card.a(new org.andengine.c.a.k(
                    new org.andengine.c.a.g(1 / speedFactor, card.g_(), nextX, card.n(), rowY, org.andengine.d.h.a.m.a())));
        }
        // The column advances even for a card left in a passing slot, so later cards keep their
        // places.
        nextX += card.D() + cardSpacing;
        columnIndex++;
        dealIndex++;        
        // New row?
        if(columnIndex == cardsPerRow && dealIndex != hand.getHand().size()) {
            cardSpacing = computeCardsPerRow(hand.getHand().size() - dealIndex, HeartsAndroidActivity.scaleX);
            nextX = computeMargin(cardSpacing, cardsPerRow, HeartsAndroidActivity.scaleX);
            rowY -= card.E();
            columnIndex = 0;
        }
    }

    /** Try to play a card from the human hand. Validated using {@link Trick}. */
    private void tryPlayCard(Card anim) {
        PlayerHand actor = match.getGameState().findHumanHand();
        try {
            // Throws if the card may not be played
            trick.validatePlay(anim, actor);
            // The strategy is told before playCard runs, so its copy of playedCards does not yet
            // hold the human's own card.
            SoundManager.playSound("snd_drop.mp3");
            // The strategy receives a copy, so it cannot change the cards on the table.
            actor.getPlayer().getPlayer().chooseCardWithLead(playedCards.clone(), trick.getLeadSuit(), anim);
            playCard(anim);
            // Get points
            pendingPoints = 0;
            if (anim.getSuit() == Suit.HEARTS) {
                pendingPoints = 1;
            } else if (anim.getSuit() == Suit.SPADES && anim.getRank() == Rank.QUEEN) {
                pendingPoints = 13; /* Ouch! :'( */
            }
            // Hand animation
            animateHandLayout(true);
            // Clear card shading
            clearShading();
        } catch (IllegalMoveException e) {
            SoundManager.playSound("snd_wrong.mp3");
            showMessage(e.getMessage(), org.andengine.d.d.a.c);
        } catch (ArrayIndexOutOfBoundsException e) { }
    }

    /** Game over: update stats and show the result */
    private void endGame() {
        // The last round is counted here, since a finished game never passes through endRound.
        roundCount++;
        PlayerStrategy winner = game.getTable().getWinner();
        
        // Update stats
        if(winner instanceof HumanStrategy) ScoreManager.incrementGamesWon();
        ScoreManager.incrementGamesPlayed();
        ScoreManager.addPointsTaken(humanPlayer.getPlayer().getTotalScore());
        ScoreManager.addPoints(ScoreManager.getMaxPoints(), humanPlayer.getPlayer().getTotalScore());
        
        // The winner reaches the summary through state 11. It stays null while the game goes on.
        pendingWinner = winner;
        // showSummary receives this winner through state 11.
        scheduleState(0.1f, 11);
    }

    /* Detachs a card from scene */
    private void detachCard(Card anim) {
        if (anim.asSprite() != null) {
            SceneManager.getCurrentScene().b((org.andengine.c.b.d) anim.asSprite());
            anim.asSprite().q();
        }
    }

    /** Round over: show the summary */
    private void endRound() {
        roundCount++;        
        // A null winner makes the summary show the round result rather than the game result.
        pendingWinner = null;
        // Game is not over
        scheduleState(0.1f, 11);
    }

    /** Add card to passing slot */
    private void addToPassSlot(Card anim) {
        // Example with screenWidth 480 and anim.D() 100: toX is 40, and slots 0, 1 and 2 get x 90,
        // 190 and 290, so the middle slot is centred on 240.
        float w1 = anim.D() / 2;
        float toX = HeartsAndroidActivity.screenWidth / 2 - anim.D() / 2 - w1 - anim.D();
        float toY = HeartsAndroidActivity.screenHeight / 2 - anim.E() / 2 - 120;
        // Insert to first slot available
        if (!takeFromSlots(anim, true)) {
            for (int i = 0; i < passingCards.length; i++) {
                if (passingCards[i] == null) {
                    passingCards[i] = anim;
                    // Slot i sits i card widths to the right of the first slot.
                    toSlotMove.a(0.1f / speedFactor, anim.asSprite().g_(), i * anim.asSprite().D() + (w1 + toX), anim.asSprite().n(), toY);
                    anim.asSprite().a(toSlotMove.a());
                    break;
                }
            }
        // Rearrange hand
        } else {
            animateHandLayout(false);
        }
        updateButtons();
    }

    /** Plays the next turn, or resolves the trick when everybody has played */
    private void playTurn() {
        // playedCount counts cards played in this trick and resets with each new trick.
        if (playedCount < seats.length) {
            // Turns rotate from the leader. Example: with leader 3 and two cards played among 4
            // hands, seat 1 plays next.
            currentSeat = (startSeat + playedCount) %
                    match.getGameState().getHands().length;
            PlayerHand actor = match.getGameState().getHands()[currentSeat];
            if (actor.getPlayer().getPlayer() instanceof HumanStrategy) {
                // The frame switch has no case for 6, so play waits for a touch on a card.
                state = 6;				
                shadeUnplayableCards();
                showMessage(SceneManager.activity.getString(R.string.select_play), org.andengine.d.d.a.a);
            } else {
                playCard(actor.getPlayer().getPlayer().chooseCard(
                        playedCards.clone(), trick.getLeadSuit()));
            }
        } else {
            // Who won this trick?
            int winner = trick.takeTrick(playedCards);
            // Points count as given only when a seat other than the human's, 0, takes a trick that
            // carries points.
            int seat = match.getGameState().getHands()[winner].getPlayer().getPlayer().getSeat();
            // Stats: Update points given
            if(seat != 0 && pendingPoints > 0) ScoreManager.addPointsGiven(pendingPoints); 
            // Animation to next winner
            scheduleAction(0.5f, new PointsCallback(this, seat, winner));
        }
    }
    
    /** Starts the next trick, or ends the round when the hands are empty */
    private void startTrick() {
        match.findTwoOfClubsLeader();
        // Index 0 is the human's hand. Only that hand's emptiness decides whether the round is
        // over.
        humanPlayer = match.getGameState().getHands()[0];
        // New trick?
        if (!humanPlayer.getHand().isEmpty()) {        
            trick = new Trick(match.getGameState());
            startSeat = match.getGameState().getLeader();
            seats = match.getGameState().getHands();
            playedCards = new Card[seats.length];
            playedCount = 0;
            state = 5;
        } else { // End round
            match.scoreRound();
            game.checkGameOver();
            // State 7 leads to endRound and state 9 to endGame through the frame switch.
            if (!game.getTable().isOver()) {
                // The pass direction advances only when the game continues into another round.
                game.getTable().setPassDirection(game.getTable().getPassDirection().next());
                state = 7;
            } else state = 9;
        }
    }

    /** Game manager waiting for pass */
    private void waitForPass() { }
    
    /** Starts the passing phase */
    private void beginPassing() {
        match.computeRoundPoints();
        TableScene.handLayer.r();
        // The EAT direction means no pass this round, so play goes straight to the first trick.
        if(game.getTable().getPassDirection().equals(Direction.EAT)) {
            // State 4 runs startTrick on the next frame. State 3 waits for the player to pick
            // three cards and press pass.
            state = 4;  // Dealing for no pass rule
        } else {
            state = 3;
            /* Passing is set - wait user interaction */
            showMessage(SceneManager.activity.getString(R.string.select_pass), org.andengine.d.d.a.a);
            /* Set pass button visible*/
            TableScene.btnPass.b(true);
            /* Enable or disable buttons pass right/across/left */
            updateButtons();
        }        
        // Shuffle animations delay
        scheduleCallback(0.1f, new ShuffleCallback(this));
    }

    /** Starts a new round */
    private void startRound() {
    	// A new controller is built every round on the same table, so the table keeps totals and
    	// pass direction.
    	match = new RoundController(game.getTable());
        match.dealCards();
        for (PlayerHand hand : match.getGameState().getHands()) {
            // Each player's dealt cards slide toward that player's slot.
            arrangeCards(hand.getPlayer().getPlayer().getSeat(), hand.getHand().toArray(new Card[0]));
        }
        // State 2 runs beginPassing after the deal has started moving.
        scheduleState(0.1f, 2);
    }

    /** Initialize game */
    private void initGame() {
        // Init game
        Random innerRandomizer = new Random();
        try {
            // All AI players and the game share one Random.
            game = new Game(
                    ScoreManager.getMaxPoints(),
                    new LinkedHashSet<PlayerStrategy>(
                    Arrays.asList(
                    new HumanStrategy(Ajustes.getSouthName(), 0),
                    new AiPlayer(Ajustes.getWestName(), innerRandomizer, 1),
                    new AiPlayer(Ajustes.getNorthName(), innerRandomizer, 2),
                    new AiPlayer(Ajustes.getEastName(), innerRandomizer, 3))),
                    innerRandomizer);
        } catch (IllegalPassException ex) {
            ex.printStackTrace();
        } catch (InvalidNameException ex) {
            ex.printStackTrace();
        }
        // Load preferences
        HeartsGame.setHintsEnabled(HeartsAndroidActivity.sharedPrefs.getBoolean("pref_hints", true));
        // With no stored preference the medium speed applies, which is factor 1.5.
        HeartsGame.setSpeed(HeartsAndroidActivity.sharedPrefs.getString("pref_speed", SceneManager.activity.getString(R.string.speed_med)));
        
    	// roundCount counts finished rounds from here: endRound raises it, and endGame raises it
    	// for the last round instead.
    	roundCount = 0;
    	ScoreManager.resetPendingPoints();        
        TableScene.passButtonEnabled = true;
        
        // Disable pass button
        TableScene.disablePassButton();
        
        // Game started
        state = 1;
        // Give help
        if(TableScene.fromMenu && HeartsAndroidActivity.sharedPrefs.getBoolean("pref_is_first_challenge", true)) {
            // The help is shown only once, on the first game started from the menu.
            SharedPreferences.Editor inner = HeartsAndroidActivity.sharedPrefs.edit();
            inner.putBoolean("pref_is_first_challenge", false);
            // The flag is written before the help opens, so the help appears at most once.
            inner.commit();
            showHelp();
        }
    	ScoreManager.achieveAward("com.example.hearts.award0");
    }

    private int savedState;
    private boolean paused;
    public void toggleMenu() {
    	// State 8 means the summary panel is up, so the menu button toggles between pausing and
    	// resuming. A hand's or game's own summary is not a pause: it stays until its button.
    	if(state == 8) { if(paused) resumeGame(); }
    	else pauseGame();
    }
    /* Resume paused game */
    private void resumeGame() {
        paused = false;
        // Restores the state saved by pauseGame, including -1 if a timer was pending then.
        state = savedState;
        TableScene.hideScoreBoard();
        TableScene.btnPlayAgain.b(true);
    }
    /* Pause current game */
    private void pauseGame() {
        // The paused state is saved so that resumeGame returns exactly where play stopped.
        savedState = state;
        paused = true;
        // showSummary sets state 8, so it must run after the state is saved above.
        showSummary(null);
        // HUD operations
        TableScene.btnPlayAgain.b(false);
    }
    /* Winner shown by the summary, null while the game goes on */
    private PlayerStrategy pendingWinner;
    /* Calculated points for last trick */
    private int pendingPoints;
    /** Show the help screen */
    private void showHelp() {
        // Before the first trick there is no human hand yet, so 0 points are shown.
        final int points = humanPlayer == null ? 0 : humanPlayer.getPlayer().getTotalScore();
        SceneManager.activity.runOnUiThread(new ShowHelpRunnable(this, points));
    }
	
    /** User confirm pass cards selection */
    private void confirmPass() {
        try {
            // The pass button is enabled only when all three slots hold a card (see
            // updateButtons). Any exception aborts the whole confirmation.
            for (int i = 0; i < passingCards.length; i++) {
                Card anim = passingCards[i];
                anim.asSprite().a(toHandMove.a());
                SceneManager.getCurrentScene().b((org.andengine.c.b.d) anim.asSprite());
            }
            Direction d = game.getTable().getPassDirection();
            int seat = 0;
            // Passed cards fly toward the receiving seat. EAT maps to the human's own seat.
            switch (d) {
                case LEFT: seat = 1; break;
                case RIGHT: seat = 3; break;
                case ACROSS: seat = 2; break;
                case EAT: seat = 0; break;
            }
            arrangeCards(seat, passingCards);
            // The cards go to the model before the slots are replaced below, so passCards receives
            // the filled array.
            match.passCards(passingCards);
            // Fresh, empty slots for the next round's pass.
            passingCards = new Card[3];
            TableScene.btnPass.b(false);
            // Sort human cards
            clearMessage();
            sortHand();
            animateHandLayout(false);
            // After one second, state 4 starts the first trick.
            scheduleState(1.0f, 4);
        } catch(Exception ex) { }
    }

    /** Arrange user hand in a rule order */
    final void sortHand() {
        // Each card is detached and then re-added in sorted order, so the drawing order in
        // handLayer follows the sorted hand.
        Collections.sort(match.getGameState().findHumanHand().getHand());
        for (Card o : match.getGameState().findHumanHand().getHand()) {
            float x = o.g_();
            float y = o.n();
            o.q();
            o.a_(x, y);
            TableScene.handLayer.b(o);
            SceneManager.getCurrentScene().a((org.andengine.c.b.d) o);
        }
    }

    /** Update button layout */
    private void updateButtons() {
        // The pass button is active only with exactly three cards chosen.
        boolean pass = passingCards[0] != null
                && passingCards[1] != null
                && passingCards[2] != null;
        if(pass) TableScene.enablePassButton();
        else TableScene.disablePassButton();

        Direction d = game.getTable().getPassDirection();
        // With EAT no arrow is shown.
        TableScene.arrowLeft.b(d == Direction.LEFT);
        TableScene.arrowUp.b(d == Direction.ACROSS);
        TableScene.arrowRight.b(d == Direction.RIGHT);
    }
    
    /* Shade the cards the human player may not play */
    private void shadeUnplayableCards() {
        PlayerHand actor = match.getGameState().findHumanHand();
        if (actor.getPlayer().getPlayer() instanceof HumanStrategy) {
            for (Card o : actor.getHand()) {
                try {
                    // A trial play decides the shading: an accepted card is shown normally, a
                    // rejected one is shaded.
                    trick.validatePlay(o, actor);
                    o.unhighlight();
                } catch (Exception ex) {
                    o.highlight();
                }
            }
        }
    }
    
    /* Clear card shading */
    private void clearShading() {
    	PlayerHand actor = match.getGameState().findHumanHand();
    	if (actor.getPlayer().getPlayer() instanceof HumanStrategy) {
    		for (Card o : actor.getHand()) {
    			o.unhighlight();
    		}
    	}
    }

    /** Clear last hint (if exist) */
    private void clearMessage() {
    	if(TableScene.hintText != null)
    		TableScene.hintText.q();
    }

    /** SCENE CALLBACK */
    @Override
    public void a() {}

    /** SCENE CALLBACK */
    @Override
    public void a(float pSecondsElapsed) {
        // The frame switch has no case for -1, 6 or 8, so those states wait: -1 until a scheduled
        // callback sets the next state, 6 for a touch on a card in the human's turn, and 8 for a
        // summary button. State 3 reaches only the empty waitForPass, so passing also waits for
        // touches.
        switch(state) {
            case 0: // 0: init game            	
                initGame(); break;
            case 1: // 1: begin round
            	startRound(); break;
            case 2: // 2: round deal
                beginPassing(); break;
            case 3: // 3: await pass
            	waitForPass(); break;
            case 4: // 4: start trick
                startTrick(); break;
            case 5: // 5: play cards
                playTurn(); break;
            case 7: // 7: end round
            	endRound(); break;
            case 9: // 9: game over
            	endGame(); break;
            case 11: // 11: show summary
                showSummary(pendingWinner); break;
        }
        // Pending hand layout advances every frame, whatever the state.
        if(layoutPending)
            animateHandLayout(true);
    }

    /** SCENE CALLBACK */
    @Override
    public boolean a(org.andengine.c.b.e sender, org.andengine.input.a.a_2 touch) {
        // Returning false leaves scene touches unconsumed.
        return false;
    }

    /** SCENE CALLBACK */
    @Override
    public boolean a(org.andengine.input.a.a_2 event, org.andengine.c.b.d o, float x, float y) { 
        // Only up and cancel are handled. Every event is still reported as consumed.
        switch(event.e()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:                
                // Card taps count only while passing, state 3, or on the human's turn, state 6.
                if (o instanceof Card) {
                    Card card = (Card) o;
                    switch(state) {
                        case 3: // Add to pass slot
                            addToPassSlot(card);
                            card.setRaised(false);
                            SoundManager.playSound("snd_drop.mp3");
                            break;
                        case 6: // User turn
                            clearMessage();
                            card.setRaised(false);
                            tryPlayCard(card);
                            break;
                    }
                } else if (state == 3 && o.equals(TableScene.btnPass)) {
                    confirmPass();
                } else if (state == 8 && o.equals(TableScene.btnShowStats)) {
                    TableScene.showStatsPage();
                } else if (state == 8 && o.equals(TableScene.btnBackToScores)) {
                    TableScene.showScoresPage();
                } else if (state == 8 && o.equals(TableScene.btnPlayAgain)) {                    
                    TableScene.hideScoreBoard();
                    TableScene.scrollHandDown();
                    // After a game over, continue starts a fresh table. Otherwise it deals the
                    // next round.
                    if(game.getTable().isOver()) {                    	
                        SceneManager.switchToScene(new TableScene());
                    } else scheduleState(0.1f, 1);
                } else if (o.equals(TableScene.btnHighscore)) {
                    ScoreManager.showLeaderboards(SceneManager.activity);
                } else if (o.equals(TableScene.btnShowScores)) {
                	toggleMenu();
                } else if (o.equals(TableScene.btnSoundOn)) {
                	SoundManager.toggleSound();
                	TableScene.updateSoundIcon();
                } else if (o.equals(TableScene.btnRules)) {
                	showHelp();
                }
                // The click sound plays for every handled touch, including card taps.
                SoundManager.playSound("snd_click4.mp3");
                break;
        }
        return true;
    }
}
