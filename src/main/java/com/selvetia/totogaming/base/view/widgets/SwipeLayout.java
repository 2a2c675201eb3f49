/*
 * Slides the content child sideways with a ViewDragHelper. Touches go from onInterceptTouchEvent
 * and onTouchEvent to the helper, whose DragCallback keeps the content between the two menu widths
 * and records its position in contentOffset. onLayout reapplies contentOffset after every layout
 * pass and places the menus against the content's edges, so a relayout does not snap the row back.
 * open and close animate through the helper and computeScroll, or jump through requestLayout when
 * no animation starts. addMenu only records the view in the map and does not add it as a child.
 */
package com.selvetia.totogaming.base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.EnumMap;
import java.util.Map;

/**
 * Row whose content (the last child) slides sideways to pull out a menu view attached to its left
 * or right edge. Released past half of the menu width it opens, otherwise it closes.
 */
public class SwipeLayout extends FrameLayout {

    /** How a menu appears: PullOut moves it in together with the content. */
    public enum ShowMode {
        PullOut
    }

    public enum Side {
        Left, Right
    }

    /** Told when a row's menu opens, so that the previously open row can be closed. */
    public interface MenuStateListener {
        void onMenuOpened(SwipeLayout swipeLayout);

        void reset();
    }

    /** Marker of adapters that keep the swipe state of their rows. */
    public interface ItemStateManager {
    }

    /**
     * An EnumMap holds at most one menu per side; adding a second view for a side replaces the
     * first.
     */
    private final Map<Side, View> menus = new EnumMap<>(Side.class);
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private MenuStateListener menuStateListener;
    /**
     * While false, touches are neither intercepted nor captured.
     */
    private boolean swipeEnabled = true;
    /** Left edge of the content: positive when the left menu shows, negative for the right one. */
    private int contentOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
    }

    public void addMenu(Side side, View menu) {
        menus.put(side, menu);
        requestLayout();
    }

    public void addDrag(Side side, View menu) {
        addMenu(side, menu);
    }

    public void setOnMenuStateListener(MenuStateListener listener) {
        menuStateListener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        // Disabling moves the content back to offset 0 at once, through a relayout, without
        // animating.
        if (!enabled) {
            moveContent(0);
        }
    }

    /** Opens the right menu, or the left one when there is no right menu. */
    public void open() {
        // The right menu takes precedence. A 120 px wide right menu slides the content to offset
        // -120.
        View right = menus.get(Side.Right);
        if (right != null) {
            slideTo(-right.getWidth());
        } else if (menus.get(Side.Left) != null) {
            slideTo(menus.get(Side.Left).getWidth());
        }
    }

    public void close() {
        slideTo(0);
    }

    public void closeMenu() {
        close();
    }

    private View getContent() {
        // The last child is drawn on top, so it is the content. This returns null when there are
        // no children, and slideTo and onLayout then do nothing.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int menuWidth(Side side) {
        View menu = menus.get(side);
        // A missing or GONE menu counts as width 0, which stops any drag toward that side.
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getWidth();
    }

    private void slideTo(int offset) {
        View content = getContent();
        if (content == null) {
            return;
        }
        // smoothSlideViewTo returns true when the content has to move; the following frames then
        // run in computeScroll. False means the content is already at the target, so the offset is
        // stored directly.
        if (dragHelper.smoothSlideViewTo(content, getPaddingLeft() + offset, content.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            moveContent(offset);
        }
    }

    /**
     * Stores the offset and leaves it to onLayout to apply.
     */
    private void moveContent(int offset) {
        contentOffset = offset;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View content = getContent();
        if (content == null) {
            return;
        }
        // FrameLayout's layout puts the content back at its resting left; this shift moves it to
        // paddingLeft + contentOffset. With padding 16 and offset -120, the shift is -120 - 16 +
        // 16 = -120, which gives left -104.
        content.offsetLeftAndRight(contentOffset - content.getLeft() + getPaddingLeft());
        placeMenus(content);
    }

    /** Keeps each menu against its edge of the content (PullOut). */
    private void placeMenus(View content) {
        View left = menus.get(Side.Left);
        if (left != null) {
            // Puts the left menu's right edge on the content's left edge. With content left 40 and
            // menu width 100, the menu spans -60 to 40.
            left.offsetLeftAndRight(content.getLeft() - left.getWidth() - left.getLeft());
        }
        View right = menus.get(Side.Right);
        if (right != null) {
            // Puts the right menu's left edge on the content's right edge.
            right.offsetLeftAndRight(content.getRight() - right.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming to this view, so the helper can
        // track it.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances a settle animation by one frame. While it returns true, more frames are
        // requested, and each frame reaches onViewPositionChanged.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content can be grabbed; the menus move only through placeMenus.
            return swipeEnabled && child == getContent();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // Keeps a scrolling list from taking the horizontal drag.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A range of 0, when no menu is visible, tells the helper that the content cannot move
            // sideways.
            return menuWidth(Side.Left) + menuWidth(Side.Right);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // With padding 0, a 100 px left menu and an 80 px right menu, the content's left stays
            // within -80 to 100.
            int min = getPaddingLeft() - menuWidth(Side.Right);
            int max = getPaddingLeft() + menuWidth(Side.Left);
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Tracking each move means a relayout during or after a drag keeps the content where
            // it was dragged.
            contentOffset = left - getPaddingLeft();
            placeMenus(changedView);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int target = 0;
            // A side opens only when the release is past half its menu width. With a 100 px left
            // menu, releasing at 60 settles to 100, and releasing at 40 settles back to 0.
            if (contentOffset > 0 && contentOffset > menuWidth(Side.Left) / 2) {
                target = menuWidth(Side.Left);
            } else if (contentOffset < 0 && -contentOffset > menuWidth(Side.Right) / 2) {
                target = -menuWidth(Side.Right);
            }
            // settleCapturedViewAt may only be called from within onViewReleased.
            if (dragHelper.settleCapturedViewAt(getPaddingLeft() + target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
            // The listener hears only openings. They are decided from the release target, before
            // the settle animation ends.
            if (target != 0 && menuStateListener != null) {
                menuStateListener.onMenuOpened(SwipeLayout.this);
            }
        }
    }
}
