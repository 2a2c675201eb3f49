package help;

import androidx.fragment.app.FragmentManager;

import com.selvetia.iqpari.R;

import app.jalvedor.animation.PromptFragment;
import app.velderio.FragmentNavigator;

/**
 * Bet slip help: shows the bet slip tutorial prompt over the full-screen holder.
 */
public final class HelpDialog {

    private HelpDialog() {
    }

    public static HelpDialog newInstance() {
        return new HelpDialog();
    }

    public void show(FragmentManager fragmentManager) {
        FragmentNavigator.addFragment(PromptFragment.newInstance(), fragmentManager, R.id.content_holder_full, true);
    }
}
