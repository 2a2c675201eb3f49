package app.core;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

/** Stakes selected or deselected on one screen, for the other screens showing them. */
public final class EventBus extends MutableLiveData<Stake> {

    private static final EventBus INSTANCE = new EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static void post(Stake stake) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            INSTANCE.setValue(stake);
        } else {
            INSTANCE.postValue(stake);
        }
    }
}
