/*
 * LiveData observer that unwraps Event values. A null event is skipped, and content reaches the
 * handler only the first time the event is read.
 */
package event;

import androidx.lifecycle.Observer;

/**
 * Observer of Event values that passes on each event's content once.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    public interface ContentHandler<T> {
        void onContent(T content);
    }

    private final ContentHandler<T> handler;

    public EventObserver(ContentHandler<T> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event == null) {
            return;
        }
        // Reading marks the event handled even when its content is null, and null content never
        // reaches the handler.
        T content = event.getContentIfNotHandled();
        if (content != null) {
            handler.onContent(content);
        }
    }
}
