package listeners;

/**
 * Told when the live stream player starts and stops buffering.
 */
public interface LiveStreamBufferListener {

    void onLiveStreamBufferStart();

    void onLiveStreamBufferEnd();
}
