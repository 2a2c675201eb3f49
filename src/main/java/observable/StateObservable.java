package observable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Activity whose state value screens can observe, forever or bound to a lifecycle.
 */
public interface StateObservable<T> {

    void addObserver(Observer<T> observer);

    void observe(LifecycleOwner owner, Observer<T> observer);
}
