// Stand-in for SwipeLayout of the daimajia swipe library (com.daimajia.swipe:library), which no
// registry serves. Written for this app from its callers: the row adapters of the profile screen.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose surface (the child that is not the drag view) follows a horizontal swipe. A swipe
 * to the left opens the row: the surface moves left by the drag view's width and the drag view
 * shows at the right edge. A swipe to the right closes it again.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Right }

    /** PullOut lays the drag view just past the right edge, so it slides in with the surface. */
    public enum ShowMode { PullOut }

    private View dragView;
    private ShowMode showMode;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private float offset;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addDrag(DragEdge edge, View view) {
        dragView = view;
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public boolean isOpen() {
        return offset > 0;
    }

    public void close() {
        setOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dragView != null && showMode == ShowMode.PullOut) {
            int width = right - left;
            dragView.layout(width, dragView.getTop(), width + dragView.getMeasuredWidth(), dragView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return follow(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        follow(event);
        return true;
    }

    /** Tracks one gesture; returns true once it has become a horizontal drag. */
    private boolean follow(MotionEvent event) {
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    setOffset(startOffset - dx);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    setOffset(dx < 0 ? dragWidth() : 0);
                }
                dragging = false;
                break;
        }
        return dragging;
    }

    private int dragWidth() {
        return dragView == null || dragView.getVisibility() == GONE ? 0 : dragView.getWidth();
    }

    private void setOffset(float value) {
        offset = Math.max(0, Math.min(value, dragWidth()));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != dragView || showMode == ShowMode.PullOut) {
                child.setTranslationX(-offset);
            }
        }
    }
}
