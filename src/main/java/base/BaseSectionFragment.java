package base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import listeners.PipModeListener;

/**
 * One section (tab) of the match details. Sections that show a live stream use the helpers for
 * the stream area: available or hidden, buffering, player shown or hidden.
 */
public abstract class BaseSectionFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements PipModeListener {

    protected B dataBinding;

    /** String resource of the section's tab title. */
    public abstract int getTabTitle();

    /** Position of the section's tab. */
    public abstract int getTabIndex();

    /** Loading, messages and blocking of the view model reach the host screen. */
    protected void attachViewModel(BaseViewModel viewModel) {
        observeViewModel(viewModel);
    }

    /** The base section has no player of its own; sections with a stream build the PiP window. */
    @Override
    public void enterPipMode(int launchReason, boolean requestedByUser) {
    }

    /** The loading indicator shows until the stream is ready to play. */
    protected void setBuffering(boolean streamReady) {
        setLoading(!streamReady);
    }

    /** Shows or hides the whole section while it has or lacks a stream to show. */
    protected void setLiveStreamAvailable(boolean available) {
        View view = getView();
        if (view != null) {
            view.setVisibility(available ? View.VISIBLE : View.GONE);
        }
    }

    protected void updatePlayerView(boolean showPlayer, View playerView) {
        if (playerView != null) {
            playerView.setVisibility(showPlayer ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        if (dataBinding != null) {
            dataBinding.unbind();
            dataBinding = null;
        }
        super.onDestroyView();
    }
}
