package event;

/**
 * Wraps a value posted through LiveData that must be handled once only (a message, a navigation
 * request), even when the observer is attached again later.
 */
public class Event<T> {

    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    /** Returns the content the first time and null once it has been handled. */
    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
