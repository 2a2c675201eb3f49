/*
 * Base for list screens built on a RecyclerView and an optional SwipeRefreshLayout. Subclasses
 * call setupLinearList or setupGridList, which store the RecyclerView, before setAdapter, and
 * setupSwipeRefresh to register this fragment as the refresh listener. Linear lists can get an
 * end-of-list scroll listener, and either kind can get a fade-and-slide layout animation. The
 * shared isLoadingMore flag couples the scroll listener to the fragment, and setLoading is held
 * back while the swipe indicator shows.
 */
package base;

import android.content.Context;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvetia.iqpari.R;

public abstract class BaseListFragment<B extends ViewDataBinding> extends BaseFragment<B> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Stays null until a setup method receives a non-null view. setAdapter depends on it.
     */
    private RecyclerView recyclerView;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Outer field read and written by EndlessScrollListener. It stays true after a trigger until
     * the item count changes.
     */
    private boolean isLoadingMore;

    protected int pageNumber = 1;

    /**
     * Items fade in over 2000 ms while sliding down from one own height above over 100 ms. The
     * set's duration is its longest child, 2000 ms, so the 0.5 delay starts each next child about
     * 1000 ms after the previous one.
     */
    private void addLayoutAnimation(RecyclerView recyclerView) {
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(2000);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(100);
        set.addAnimation(animation);

        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        recyclerView.setLayoutAnimation(controller);
    }

    /**
     * A null layout is ignored and leaves the field unchanged. The color is a color resource id.
     */
    private void setupRefresh(SwipeRefreshLayout swipeRefreshLayout, int color) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(color);
            swipeRefreshLayout.setOnRefreshListener(this);

            this.swipeRefreshLayout = swipeRefreshLayout;
        }
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // Loading is forwarded to the host only when there is no swipe layout or its isRefreshing() is false.
        if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()) {
            super.setLoading(isLoading);
        }
    }

    /**
     * If no setup method has stored a RecyclerView, the adapter is dropped and only an error is
     * logged.
     */
    protected void setAdapter(RecyclerView.Adapter adapter) {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Log.e(
                    "List Fragment: ",
                    "Error: The recycler view does not initialized yet, please set up the recycler view first."
            );
        }
    }

    protected void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        setupRefresh(swipeRefreshLayout, R.color.colorPrimary);
    }

    /**
     * The list is vertical and not reversed. The scroll listener gets this same layout manager, so
     * it counts positions in this list.
     */
    protected void setupLinearList(RecyclerView recyclerView, boolean isEndlessScroll, boolean isAnimated) {
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            if (isEndlessScroll) {
                recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager));
            }

            if (isAnimated) {
                addLayoutAnimation(recyclerView);
            }

            this.recyclerView = recyclerView;
        }
    }

    /**
     * Grid lists get no endless-scroll listener, and predictive item animations are turned off by
     * the layout manager.
     */
    protected void setupGridList(RecyclerView recyclerView, int spanCount, boolean isAnimated) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new NonScrollingGridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false));

            if (isAnimated) {
                addLayoutAnimation(recyclerView);
            }

            this.recyclerView = recyclerView;
        }
    }

    /**
     * Lets subclasses hide the swipe indicator once data arrives, which also lets setLoading reach
     * the host again.
     */
    protected void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
    }

    private void onPageChanged(int page) {

    }

    private final class EndlessScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Item counts and positions are read from this manager on each scroll.
         */
        private final LinearLayoutManager layoutManager;

        /**
         * Total item count at the last trigger. A different count later re-arms the trigger.
         */
        private int previousTotalItemCount;

        private EndlessScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);

            // Only downward scrolls are checked. Upward or horizontal scrolls never trigger.
            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // Fires when totalItemCount <= firstVisibleItemPosition + visibleItemCount, for
                // example 20 <= 15 + 5. The isLoadingMore flag keeps it from firing again on the
                // scrolls that follow, until the item count changes.
                if (isLoadingMore && totalItemCount != previousTotalItemCount) {
                    // Re-armed when the count moves away from the last trigger, for example from
                    // 20 to 40 after more items are added.
                    isLoadingMore = false;
                }

                if (!isLoadingMore && (totalItemCount <= (firstVisibleItemPosition + visibleItemCount))) {
                    // Receives the current total, for example 20, when the last visible item
                    // reaches the end.
                    onPageChanged(totalItemCount);

                    isLoadingMore = true;
                    previousTotalItemCount = totalItemCount;
                }
            }
        }
    }

    /**
     * Grid layout manager used by setupGridList. Its supportsPredictiveItemAnimations override always returns false.
     */
    private static final class NonScrollingGridLayoutManager extends GridLayoutManager {

        NonScrollingGridLayoutManager(Context context,
                                      int spanCount,
                                      int orientation,
                                      boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
}
