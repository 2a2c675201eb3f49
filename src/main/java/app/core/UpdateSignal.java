package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import events.Event;

public class UpdateSignal {

    private static final UpdateSignal INSTANCE = new UpdateSignal();

    private u_2<Event<Object>> liveData;

    private UpdateSignal() {
    }

    /**
     * Created on first use. notifyUpdate and getLiveData both go through here, so senders and
     * observers share one instance.
     */
    private u_2<Event<Object>> getOrCreateLiveData() {
        if (liveData == null) {
            liveData = new u_2<>();
        }
        return liveData;
    }

    public static UpdateSignal getInstance() {
        return INSTANCE;
    }

    public void notifyUpdate() {
        // A fresh Event per call keeps consecutive notifications distinct.
        getOrCreateLiveData().o(new Event<>(new Object()));
    }

    public LiveData<Event<Object>> getLiveData() {
        return getOrCreateLiveData();
    }
}
