/*
 * Lets the user drag the child with id view_draggable around this layout by changing its
 * translation, and snaps it back inside the layout bounds when released. onFinishInflate finds the
 * child, and onSizeChanged records the layout size that limits the snap. onTouchEvent keeps the
 * gesture state in fields. ACTION_DOWN captures the down point and the starting translation, moves
 * past the touch slop shift the view by the offset from that point, and ACTION_UP either reports a
 * tap or animates the view back into range. A tap on the view goes to the listener when one is
 * set, and otherwise to performClick.
 */
package com.alibaba.dingtalk.recruitment.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.alibaba.dingtalk.recruitment.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidUtils;

public class DraggableViewRelativeLayout extends RelativeLayout {

    /**
     * Null when the layout has no child with id view_draggable; every use checks for that.
     */
    private View draggableView;

    /**
     * Translation of the view at ACTION_DOWN. Move offsets are added to it rather than to the
     * current translation, so each move sets an absolute position.
     */
    private float startTranslationX;
    private float startTranslationY;

    /**
     * Touch point of ACTION_DOWN in this layout's coordinates; it is the origin for dx and dy.
     */
    private float downX;
    private float downY;

    /**
     * Layout size from onSizeChanged, used as the right and bottom limits for the snap.
     */
    private int viewWidth;
    private int viewHeight;

    private int edgeMargin;
    private int touchSlop;

    /**
     * True when the gesture began on the draggable view; it is also the return value of
     * onTouchEvent.
     */
    private boolean dragging;

    private DraggableViewLayoutListener listener;

    public interface DraggableViewLayoutListener {
        void onDraggableViewClick();
    }

    public DraggableViewRelativeLayout(Context context) {
        this(context, null);
    }

    public DraggableViewRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableViewRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        edgeMargin = AndroidUtils.dp2px(getContext(), 0.0F);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        draggableView = findViewById(R.id.view_draggable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setListener(DraggableViewLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed before the switch, so on ACTION_DOWN these use the previous down point and are
        // not read.
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (draggableView != null) {
                    startTranslationX = draggableView.getTranslationX();
                    startTranslationY = draggableView.getTranslationY();
                }

                dragging = false;
                if (draggableView != null) {
                    // Hit test against where the view is drawn: its layout bounds shifted by the
                    // current translation, so a view that was already dragged is hit where it
                    // appears.
                    final float l = draggableView.getLeft() + draggableView.getTranslationX();
                    final float r = draggableView.getRight() + draggableView.getTranslationX();
                    final float t = draggableView.getTop() + draggableView.getTranslationY();
                    final float b = draggableView.getBottom() + draggableView.getTranslationY();
                    dragging = (downX >= l && downX <= r && downY >= t && downY <= b);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Once either offset reaches the slop, the view jumps by the whole offset, not
                    // just the part past the slop. With a slop of 8 px and a first move of dx =
                    // 10, the translation becomes start + 10.
                    if (Math.abs(dx) >= touchSlop || Math.abs(dy) >= touchSlop) {
                        if (draggableView != null) {
                            draggableView.setTranslationX(startTranslationX + dx);
                            draggableView.setTranslationY(startTranslationY + dy);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // Both offsets under the slop means the finger barely moved, so the gesture counts
                // as a tap.
                if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    if (dragging) {
                        if (listener != null) {
                            listener.onDraggableViewClick();
                        } else {
                            performClick();
                        }
                    } else {
                        performClick();
                    }
                } else {
                    if (dragging && draggableView != null) {
                        final float tx = draggableView.getTranslationX();
                        final float ty = draggableView.getTranslationY();

                        float targetTx = tx;
                        float targetTy = ty;

                        // Snap the view back inside the edge margins
                        if (draggableView.getLeft() + tx < edgeMargin) {
                            // Example with a zero margin: left = 10 and tx = -30 put the view's
                            // left edge at -20, so targetTx becomes -10 and the view slides back
                            // until its left edge is at 0.
                            targetTx = edgeMargin - draggableView.getLeft();
                        } else if (draggableView.getRight() + tx > viewWidth - edgeMargin) {
                            // With width 1080, right = 1000 and tx = 120, the right edge sits at
                            // 1120, so targetTx = 1080 - 1000 = 80.
                            targetTx = viewWidth - edgeMargin - draggableView.getRight();
                        }

                        if (draggableView.getTop() + ty < edgeMargin) {
                            // The vertical axis follows the same rule against the top and bottom
                            // edges.
                            targetTy = edgeMargin - draggableView.getTop();
                        } else if (draggableView.getBottom() + ty > viewHeight - edgeMargin) {
                            targetTy = viewHeight - edgeMargin - draggableView.getBottom();
                        }

                        // Only an axis that ended out of range gets an animator, and both run
                        // together for 200 ms with ease-in-out. A view already inside the bounds
                        // starts no animation.
                        List<Animator> animatorList = new ArrayList<>();
                        if (targetTx != tx) {
                            final ObjectAnimator objectAnimator = ObjectAnimator
                                    .ofFloat(draggableView, "translationX", tx, targetTx);
                            objectAnimator.setDuration(200);
                            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animatorList.add(objectAnimator);
                        }
                        if (targetTy != ty) {
                            final ObjectAnimator objectAnimator = ObjectAnimator
                                    .ofFloat(draggableView, "translationY", ty, targetTy);
                            objectAnimator.setDuration(200);
                            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                            animatorList.add(objectAnimator);
                        }
                        if (!animatorList.isEmpty()) {
                            final AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(animatorList);
                            animatorSet.start();
                        }
                    }
                }
                // Reset for the next gesture. startTranslation is read back from the view, and
                // ACTION_DOWN reads it again before any later drag.
                downX = 0;
                downY = 0;
                if (draggableView != null) {
                    startTranslationX = draggableView.getTranslationX();
                    startTranslationY = draggableView.getTranslationY();
                }
                break;

            default:
                break;
        }
        // Returning false for an ACTION_DOWN outside the view leaves the rest of that gesture to
        // other handlers, so only gestures that start on the view are tracked here.
        return dragging;
    }

}
