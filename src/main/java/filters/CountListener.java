package filters;

/**
 * Receives the number of entries a list currently shows.
 */
public interface CountListener {

    void onCountChanged(int count);
}
