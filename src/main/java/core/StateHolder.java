package core;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

/**
 * Process-wide state shared by the REST clients: the current user token and the event raised
 * when the backend answers with "unauthorized".
 */
public final class StateHolder {

    private static final StateHolder INSTANCE = new StateHolder();

    private final ValueHolder<UserToken> userTokenHolder = new ValueHolder<>();
    private final MutableLiveData<Boolean> unauthorizedEvent = new MutableLiveData<>();

    private StateHolder() {
    }

    public static StateHolder getInstance() {
        return INSTANCE;
    }

    public ValueHolder<UserToken> getUserTokenHolder() {
        return userTokenHolder;
    }

    public MutableLiveData<Boolean> getUnauthorizedEvent() {
        return unauthorizedEvent;
    }

    /**
     * Thread-safe value read and written from OkHttp threads (interceptor and authenticator).
     */
    public static final class ValueHolder<T> {
        private volatile T value;

        public T getValue() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
        }
    }
}
