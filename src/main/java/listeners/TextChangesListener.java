package listeners;

/**
 * Receives the text of an input each time it changes.
 */
public interface TextChangesListener {

    void onTextChanged(CharSequence text);
}
