package bottomsheet;

/** Where the next document picture comes from. */
public interface UploadSourceListener {

    void onCameraClicked();

    void onGalleryClicked();
}
