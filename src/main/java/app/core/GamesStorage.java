package app.core;

import com.selvetia.totogaming.model.websocket.data.response.BaseData;

/** Looks up the games (matches) the sports tree currently holds. */
public final class GamesStorage {

    private static final GamesStorage INSTANCE = new GamesStorage();

    private GamesStorage() {
    }

    public static GamesStorage getInstance() {
        return INSTANCE;
    }

    /** The cached prematch or live match with this id, or null. */
    public BaseData getDataById(int matchId) {
        return SportTreeCache.getInstance().getMatchById(matchId);
    }
}
