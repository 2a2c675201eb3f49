package com.selvetia.totogaming.application.details.sections.livetv;

/**
 * The stream the player plays: its type (0 = url stream) and url.
 */
public class LiveStreamData {

    private int streamType;

    private String streamUrl;

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
