/*
 * Wraps one details section in its own child container so a pager can host it. The section and its
 * tab title come from the factory. When the view is created, the section is added to the container
 * unless a fragment is already there.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selvetia.iqpari.R;

/**
 * A page of the match details pager: it holds one section of the details (main info, live TV),
 * and its tab shows the page's title.
 */
public class MatchDetailsPage extends Fragment {

    /**
     * Set only through of(). A page built any other way has a null section and shows an empty
     * holder.
     */
    private Fragment section;
    private int titleRes;

    public static MatchDetailsPage of(Fragment section, int titleRes) {
        MatchDetailsPage page = new MatchDetailsPage();
        page.section = section;
        page.titleRes = titleRes;
        return page;
    }

    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout holder = new FrameLayout(inflater.getContext());
        // The child fragment manager looks up this id to find and place the section.
        holder.setId(R.id.container);
        return holder;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check keeps a section the child manager already restored from being replaced a
        // second time.
        if (section != null && getChildFragmentManager().findFragmentById(R.id.container) == null) {
            // commitNow attaches the section before onViewCreated returns, not on a later frame.
            getChildFragmentManager().beginTransaction().replace(R.id.container, section).commitNow();
        }
    }
}
