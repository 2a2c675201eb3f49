/*
 * A plain data holder with no logic: each of its ten private fields has one getter and one setter,
 * setters store exactly what they receive, and nothing checks ranges.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * What a picture-in-picture activity needs, handed over through NotificationHandler: the stream
 * and position to resume (live TV) or the page url, match and tab (live info), and the size.
 */
public class PipParams {

    private LiveStreamData streamData;

    /**
     * Kept apart from match, so setting one never updates the other; a caller filling both must
     * keep them in agreement.
     */
    private int matchId;

    private Match match;

    private String url;

    private int tabIndex;

    /**
     * Width and height read 0 until set, since no default size is supplied here.
     */
    private int width;

    private int height;

    /**
     * The only long field; 0 when never set, with no unit fixed by this class.
     */
    private long playbackPosition;

    /**
     * Both launch fields are raw ints with no allowed values defined here; an unset one reads 0.
     */
    private int launchMode;

    private int launchReason;

    public LiveStreamData getStreamData() {
        return streamData;
    }

    public void setStreamData(LiveStreamData streamData) {
        this.streamData = streamData;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public Match getMatch() {
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public int getLaunchMode() {
        return launchMode;
    }

    public void setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
    }

    public int getLaunchReason() {
        return launchReason;
    }

    public void setLaunchReason(int launchReason) {
        this.launchReason = launchReason;
    }
}
