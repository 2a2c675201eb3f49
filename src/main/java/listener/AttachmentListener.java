package listener;

/**
 * Told when an attached image is removed from the list, by its index.
 */
public interface AttachmentListener {

    void onImageRemoved(int index);
}
