package com.altalio.hearts.game;

import com.altalio.hearts.cards.Card;
import com.altalio.hearts.manager.ScoreManager;

import java.util.Arrays;
import java.util.Random;

import lombok.SneakyThrows;

/**
 * Esta la controlo la ronda del juego y parsea todos los eventos.
 * Le permite al humano y la IA jugar una ronda.
 */

public final class RoundController {

    private final GameState gameState;

    public RoundController(Table mesa) {
        this.gameState = new GameState(mesa);
    }

    public GameState getGameState() {return gameState; }

    @SneakyThrows
    public void passCards(Card[] playerCards) {
        PlayerHand[] playerHands = this.gameState.getHands();
        Direction passDirection = this.gameState.getTable().getPassDirection();
        // Each seat passes exactly three cards.
        Card[][] cartasObjetivo = new Card[playerHands.length][3];

        for (int i = 0; i < playerHands.length; i++) {

            PlayerHand playerHand = playerHands[i];
            PlayerStrategy elJugador = playerHand.getPlayer().getPlayer();
            Card[] cartasJugador;

            if (elJugador instanceof HumanStrategy) {

                // The human's choice comes from the UI; every other seat asks its strategy.
                cartasJugador = playerCards;

            } else {

                cartasJugador = elJugador.choosePassCards(passDirection);
            }

            // Fewer or more than three cards, or null, aborts the whole pass with an
            // IllegalMoveException.
            if ( (cartasJugador == null) || (cartasJugador.length != 3) )
                throw new IllegalMoveException(elJugador,
                    String.format(
                        "When asked to select 3 cards to pass, %d cards were chosen instead.",
                        cartasJugador == null ? 0 : cartasJugador.length));

            // mueve las cartas habilidades en la mano del jugador

            playerHand.playCards(cartasJugador);
            playerHand.getPassedCards().addAll(Arrays.asList(cartasJugador));

            // guarda las cartas seleccionadas para mas tarde
            cartasObjetivo[i] = cartasJugador;
        }

        // Delivery happens only after every hand has given up its cards, so nobody can pass a card
        // just received.
        for (int i = 0; i < playerHands.length; i++) {
            Card[] handCards = cartasObjetivo[i];

            // calcula quien va a tomar las cartas
            PlayerHand targetHand = playerHands[passDirection.getTargetSeat(i)];

            PlayerStrategy takingPlayer = targetHand.getPlayer().getPlayer();

            // inform the player that his cards were received
            takingPlayer.receivePassedCards(handCards);

            // move the cards to the taking player's hand
            targetHand.getHand().addAll(Arrays.asList(handCards));
        }
    }

    public void dealCards() {
        PlayerHand[] playerHands = this.gameState.getHands();

        // crea un nuevo deck y shulfle
        Random random = this.gameState.getTable().getRandom();
        // Builds a fresh deck rather than copying the template.
        Deck deck = new Deck(true);
        deck.shuffle(random);

        // Elije un jugador random para empezar a repartir y empezar a girar en el sentido de las agujas del reloj
        int thisPlayer = random.nextInt(playerHands.length);
        // Deals round-robin from a random seat; 52 cards across four seats gives 13 each.
        while (!deck.isEmpty()) {
            // notifica al jugador la carta
            Card card = deck.draw();
            PlayerHand hand = playerHands[thisPlayer];
            hand.getPlayer().getPlayer().addCard(card);
            hand.getHand().add(card);

            // siguiente mano
            thisPlayer = thisPlayer == playerHands.length - 1 ? 0 : thisPlayer + 1;
        }
    }

    public void findTwoOfClubsLeader() {
        PlayerHand[] hands =  this.gameState.getHands();
        for (int i = 0; i < hands.length; i++) {
            // check to see if this hand has the deuce of clubs
            for (Card card : hands[i].getHand()) {
                if ( (card.getRank() == Rank.DEUCE) && (card.getSuit() == Suit.CLUBS) ) {

                    // Este jugador tiene el 2  de Clubs y empieza la ronda
                    this.gameState.setLeader(i);
                    return;
                }
            }
        }
    }

    public void scoreRound() {
        PlayerHand[] losHands = this.gameState.getHands();

        for (int i = 0; i < losHands.length; i++) {
            int puntos = 0;
            for (Card elCard : losHands[i].getTaken()) {
                // Queen of spades scores 13 and each heart 1, so a full sweep totals 26.
                if ( (elCard.getSuit() == Suit.SPADES) && (elCard.getRank() == Rank.QUEEN)){

                    puntos += 13;
                }
                else if(elCard.getSuit() == Suit.HEARTS){

                    puntos++;
                }
            }

            // para un tiro a la luna, agregue los pts restantes a todos los demas jugadores:
            if (puntos == 26) {

                // With shoot-the-moon on, the other seats get 26 each; otherwise the shooter loses
                // 26.
                if (ScoreManager.shootMoonEnabled){

                    for (int j = 0; j < losHands.length; j++) {
                        if (j != i) {

                            // agrega todos los demás puntos
                            losHands[j].getPlayer().addScore(puntos);
                        }
                    }

                }else{

                    losHands[i].getPlayer().addScore(-puntos);
                }

                // tiro a la luna en el asiento 0 -> logro
                if (i==0){

                    ScoreManager.achieveAward("com.example.hearts.award7");
                }
                // Returns at once, so seats after the shooter are not scored in this pass.
                return;
            }

            losHands[i].getPlayer().addScore(puntos);
        }
    }


    public void computeRoundPoints() {
        PlayerHand[] losHands = this.gameState.getHands();

        for (int i = 0; i < losHands.length; i++) {
            int puntos = 0;
            for (Card elCard : losHands[i].getTaken()) {
                if ( (elCard.getSuit() == Suit.SPADES) && (elCard.getRank() == Rank.QUEEN)){

                    puntos += 13;
                }
                else if(elCard.getSuit() == Suit.HEARTS){

                    puntos++;
                }
            }

            // Only records the round score; the total is left untouched.
            losHands[i].getPlayer().setLastRoundScore(puntos);
        }
    }
}
