package flag;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Activity that publishes a flag value screens can observe, bound to a lifecycle or forever.
 */
public interface FlagObservable<T> {

    void observeFlag(LifecycleOwner owner, Observer<T> observer);

    void addFlagObserver(Observer<T> observer);

    void removeFlagObserver(Observer<T> observer);
}
