package core;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Publishes stakes removed from the bet slip outside of the stake views.
 */
public final class StakeEvents {

    private static final PublishSubject<Stake> REMOVED = PublishSubject.create();

    private StakeEvents() {
    }

    public static void post(Stake stake) {
        REMOVED.onNext(stake);
    }

    public static Observable<Stake> observe() {
        return REMOVED;
    }
}
