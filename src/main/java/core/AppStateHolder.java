/*
 * Keeps one process-wide holder of observable screen state: each list and flag is a
 * MutableLiveData that producers write and screens observe, and the signed-in user lives in a
 * nested LiveData subclass. Each getter hands out the live object itself, so a write through it
 * reaches every observer of that value.
 */
package core;

import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.supertip.SuperTipMatch;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.List;

/**
 * App-wide live state shared by the sports and home screens: top tournaments and events, super
 * tips, home announces and the current user.
 */
public final class AppStateHolder {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same holder.
     */
    private static final AppStateHolder INSTANCE = new AppStateHolder();

    private final MutableLiveData<List<TopTournament>> topTournaments = new MutableLiveData<>();
    private final MutableLiveData<List<TopTournament>> topEvents = new MutableLiveData<>();
    private final MutableLiveData<List<SuperTipMatch>> superTips = new MutableLiveData<>();
    private final MutableLiveData<List<Announce>> announces = new MutableLiveData<>();
    private final MutableLiveData<Boolean> eventsLoadFinished = new MutableLiveData<>();
    private final UserState userState = new UserState();

    private AppStateHolder() {
    }

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<List<TopTournament>> getTopTournamentsLiveData() {
        return topTournaments;
    }

    /**
     * postValue lets this run off the main thread; if several posts arrive before the main thread
     * runs, observers see only the last list.
     */
    public void setTopTournaments(List<TopTournament> tournaments) {
        topTournaments.postValue(tournaments);
    }

    public MutableLiveData<List<TopTournament>> getTopEventsLiveData() {
        return topEvents;
    }

    public MutableLiveData<List<SuperTipMatch>> getSuperTipsLiveData() {
        return superTips;
    }

    public MutableLiveData<List<Announce>> getAnnouncesLiveData() {
        return announces;
    }

    public MutableLiveData<Boolean> getEventsLoadFinishedMutableLiveData() {
        return eventsLoadFinished;
    }

    public UserState getUserState() {
        return userState;
    }

    /** The signed-in user's data; update publishes a changed copy to the observers. */
    public static final class UserState extends MutableLiveData<UserData> {

        /**
         * Posting rather than setting lets update be called from a background thread.
         */
        public void update(UserData userData) {
            postValue(userData);
        }
    }
}
