/*
 * Each observer is wrapped in an EventObserver that remembers the version current when it
 * registered. setValue bumps a shared version counter before dispatching, and a wrapper forwards a
 * value only when that version is newer than the last one it forwarded. The wrappers map ties the
 * caller's observer to its wrapper, so removeObserver can unregister the wrapper that LiveData
 * actually holds.
 */
package l8;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData for one-off events: each observer gets every value set after it registered exactly
 * once, and a new observer does not get the value that was set before it.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private final Map<Observer<? super T>, EventObserver> wrappers = new HashMap<>();
    private int version;

    @Override
    public void setValue(T value) {
        // Incremented before super.setValue because dispatch happens inside that call, and the
        // wrappers compare against the new version.
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        EventObserver wrapper = new EventObserver(observer);
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        EventObserver wrapper = new EventObserver(observer);
        wrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        EventObserver wrapper = wrappers.remove(observer);
        // When LiveData removes a wrapper on its own, for example after the owner is destroyed,
        // the wrapper itself arrives here; it has no map key, so its entry is dropped by value
        // below.
        super.removeObserver(wrapper != null ? wrapper : observer);
        if (observer instanceof EventLiveData.EventObserver) {
            wrappers.values().remove(observer);
        }
    }

    private final class EventObserver implements Observer<T> {
        private final Observer<? super T> observer;
        /**
         * Starts at the version current at construction, so with version 3 a value set earlier is
         * skipped until setValue makes it 4.
         */
        private int seenVersion = version;

        EventObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (seenVersion < version) {
                seenVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
