package transition;

import androidx.transition.Fade;

/** Enter and exit transition of child screens: a short cross-fade. */
public class ScreenTransition extends Fade {

    public ScreenTransition() {
        setDuration(200);
    }
}
