/*
 * Callback that hands a ready MyProfileFragment to a listener.
 */
package app.ui;

public interface ProfileFragmentListener {
    void onProfileReady(MyProfileFragment myProfileFragment);
}
