package results;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Activity that publishes data events screens can observe, forever or bound to a lifecycle.
 */
public interface DataObservable<T> {

    void addObserver(Observer<T> observer);

    void observe(LifecycleOwner owner, Observer<T> observer);
}
