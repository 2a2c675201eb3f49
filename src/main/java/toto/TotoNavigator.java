package toto;

import androidx.fragment.app.FragmentManager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.LoginFragment;

import app.velderio.FragmentNavigator;

/**
 * Screens of the Toto build, where an account registered in the app must still be verified in a
 * bet shop: after registration the user is sent back to the login screen.
 */
public final class TotoNavigator {

    private static final TotoNavigator INSTANCE = new TotoNavigator();

    private TotoNavigator() {
    }

    public static TotoNavigator getInstance() {
        return INSTANCE;
    }

    public void openToto(FragmentManager fragmentManager) {
        FragmentNavigator.replaceFragment(LoginFragment.newInstance(0), fragmentManager, R.id.container_login, false);
    }
}
