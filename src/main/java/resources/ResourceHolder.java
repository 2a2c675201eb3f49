package resources;

/** Something a screen holds on to until it is destroyed, then frees with release(). */
public interface ResourceHolder {

    void release();
}
