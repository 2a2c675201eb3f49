package app.velderio;

import android.net.Uri;
import android.text.TextUtils;

import app.core.AppPreferences;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import jalvedor.SettingsStore;

import java.io.IOException;
import java.util.List;

/**
 * Links the app is opened with: a match link names the match GId (".../match/{gid}" or
 * "?matchGid={gid}"), a bet-slip link carries the shared stakes as JSON ("?betslip=[...]").
 */
public final class DeepLinkParser {

    public static final int TYPE_MATCH = 0;
    public static final int TYPE_BET_SLIP = 1;
    public static final int TYPE_UNKNOWN = -1;

    public static int getType(String link) {
        if (!TextUtils.isEmpty(query(link, "betslip"))) {
            return TYPE_BET_SLIP;
        }
        return TextUtils.isEmpty(getMatchGid(link)) ? TYPE_UNKNOWN : TYPE_MATCH;
    }

    public static String getMatchGid(String link) {
        String gid = query(link, "matchGid");
        if (!TextUtils.isEmpty(gid) || TextUtils.isEmpty(link)) {
            return gid;
        }
        List<String> segments = Uri.parse(link).getPathSegments();
        int index = segments.indexOf("match");
        return index >= 0 && index + 1 < segments.size() ? segments.get(index + 1) : null;
    }

    /** Stores the shared stakes as the bet slip (kept in the preferences too), which the bet-slip screen then opens with. */
    public static void applyJalveDor(String link) {
        try {
            List<Stake> stakes = new ObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    .readValue(query(link, "betslip"), new TypeReference<List<Stake>>() { });
            AppPreferences.setJalveDorStakes(stakes);
            for (Stake stake : stakes) {
                SettingsStore.getInstance().addStake(stake);
            }
        } catch (IOException | IllegalArgumentException e) {
            AppLog.logError(e.getMessage());
        }
    }

    private static String query(String link, String name) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        Uri uri = Uri.parse(link);
        return uri.isHierarchical() ? uri.getQueryParameter(name) : null;
    }
}
