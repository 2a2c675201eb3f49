package pages;

import androidx.fragment.app.Fragment;

/**
 * A page of the match details pager; its tab shows the page's title.
 */
public abstract class MatchDetailsPage extends Fragment {

    public abstract int getTitleRes();
}
