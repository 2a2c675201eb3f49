/*
 * Creates its own FrameLayout root and fills it with a MatchDetailsFragment for the match id found
 * in its arguments, added through the child fragment manager. A DetailListener can be attached and
 * read back by other code, and it is dropped in onDestroy.
 */
package detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;

/**
 * Detail screen of one match: hosts the match details screen for the given id. The view type
 * is kept in the arguments for the host to read back.
 */
public final class DetailFragment extends Fragment {

    private static final String MATCH_ID_KEY = "detail_match_id";
    private static final String VIEW_TYPE_KEY = "detail_view_type";

    /**
     * Not saved with the fragment state, so after recreation it stays null until it is set again.
     */
    @Nullable
    private DetailListener listener;

    public static DetailFragment newInstance(int matchId, int viewType) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle(2);
        args.putInt(MATCH_ID_KEY, matchId);
        args.putInt(VIEW_TYPE_KEY, viewType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(@Nullable DetailListener listener) {
        this.listener = listener;
    }

    @Nullable
    public DetailListener getListener() {
        return listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The root needs an id so the child transaction can use it as the container.
        root.setId(R.id.container);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the child fragment manager restores the existing child. Adding the child
        // only on first creation avoids a second copy stacked on top.
        if (savedInstanceState == null && getArguments() != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(view.getId(), MatchDetailsFragment.forMatch(getArguments().getInt(MATCH_ID_KEY)))
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the reference so the listener is not held past the fragment's life.
        listener = null;
        super.onDestroy();
    }
}
