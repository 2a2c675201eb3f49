/*
 * Reports the id of a card the user removed.
 */
package card;

public interface CardRemoveListener {

    void onCardRemoved(int cardId);
}
