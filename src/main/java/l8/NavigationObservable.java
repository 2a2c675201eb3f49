package l8;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Activity that publishes navigation requests to the screens that observe them.
 */
public interface NavigationObservable<T> {

    void observeNavigation(LifecycleOwner owner, Observer<T> observer);

    void removeNavigationObserver(Observer<T> observer);
}
