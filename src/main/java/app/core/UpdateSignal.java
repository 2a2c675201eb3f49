/*
 * Broadcasts a content-free update notification through one shared LiveData, created on first use
 * by either notifyUpdate or getLiveData so both use the same object.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import event.Event;

public class UpdateSignal {

    private static final UpdateSignal INSTANCE = new UpdateSignal();

    private MutableLiveData<Event<Object>> liveData;

    private UpdateSignal() {
    }

    private MutableLiveData<Event<Object>> getOrCreateLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    public static UpdateSignal getInstance() {
        return INSTANCE;
    }

    public void notifyUpdate() {
        // A fresh Event wraps a new Object each time, and postValue allows calls from any thread.
        getOrCreateLiveData().postValue(new Event<>(new Object()));
    }

    public LiveData<Event<Object>> getLiveData() {
        return getOrCreateLiveData();
    }
}
