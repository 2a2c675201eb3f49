package o6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.events.EventsFragment;
import com.selvetia.totogaming.application.esport.types.soon.ESportSoonFragment;
import com.selvetia.totogaming.application.esport.types.today.ESportTodayFragment;

import base.BaseFragment;

/**
 * The e-sport tab: the today and soon championship lists under their two tabs, with child screens
 * stacked over them. The soon list opens tournament matches in child_content_holder, a match opens
 * its details in event_child_container; {@link #openChild} also uses event_child_container. Back
 * closes the top child screen first.
 */
public final class ESportFragment extends BaseFragment<ViewDataBinding> {

    private static final String CHILD_STACK = "esport_child";

    public static ESportFragment newInstance() {
        return new ESportFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(inflater.getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 2; i++) {
            TextView tab = new TextView(inflater.getContext());
            tab.setText(i == 0 ? R.string.esport_today : R.string.esport_soon);
            tab.setPadding(padding, padding, padding, padding);
            final int screen = i;
            tab.setOnClickListener(v -> showScreen(screen));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        column.addView(tabs);
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(R.id.container);
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (int id : new int[]{R.id.child_content_holder, R.id.event_child_container}) {
            FrameLayout childContainer = new FrameLayout(inflater.getContext());
            childContainer.setId(id);
            root.addView(childContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            showScreen(0);
        }
    }

    /**
     * Shows the today (0) or soon screen of the tab.
     */
    private void showScreen(int screen) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, screen == 0 ? ESportTodayFragment.newInstance() : ESportSoonFragment.newInstance())
                .commit();
    }

    /**
     * Shows a child screen over the list; a null fragment closes all child screens, the activity-level ones too.
     */
    public void openChild(int titleRes, @Nullable Fragment fragment) {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        if (fragment == null) {
            manager.popBackStack(CHILD_STACK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The lists open their screens in this view's containers, on the activity's stack.
            EventsFragment.closeActivityChildScreens(requireActivity().getSupportFragmentManager());
            return;
        }
        if (titleRes != 0) {
            setActivityTitle(titleRes);
        }
        manager.beginTransaction()
                .add(R.id.event_child_container, fragment)
                .addToBackStack(manager.getBackStackEntryCount() == 0 ? CHILD_STACK : null)
                .commit();
    }

    /**
     * Pops the top child screen, own or opened by the list at activity level; true only when
     * none was open, so the host leaves the tab.
     */
    public boolean shouldExitOnBack() {
        if (!isAdded()) {
            return true;
        }
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return false;
        }
        FragmentManager activityManager = requireActivity().getSupportFragmentManager();
        if (activityManager.getBackStackEntryCount() > 0
                && (activityManager.findFragmentById(R.id.event_child_container) != null
                || activityManager.findFragmentById(R.id.child_content_holder) != null)) {
            activityManager.popBackStack();
            return false;
        }
        return true;
    }

    /**
     * A full-screen drawer screen covers the tab: the list stops drawing until it closes.
     */
    public void onDrawerScreenOpened() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void onDrawerScreenClosed() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
