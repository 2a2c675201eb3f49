package card;

/**
 * Receives the card the user picked from the list of attached cards.
 */
public interface CardSelectListener {

    void onCardSelected(ArcaCard card);
}
