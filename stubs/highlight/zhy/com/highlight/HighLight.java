// Stand-in for HighLight (not served): a guide overlay that dims the screen, lights up views and shows a tip layout beside each.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.position.OnBaseCallback;
import zhy.com.highlight.shape.LightShape;

/**
 * With enableNext() the views are lit one at a time: next() moves on, and past the last one the
 * overlay goes. Without it all are lit at once.
 */
public class HighLight {

    public static class MarginInfo {
        public float leftMargin;
        public float topMargin;
    }

    private static class Item {
        final int viewId;
        final int decorLayoutId;
        final OnBaseCallback callback;
        final LightShape shape;

        Item(int viewId, int decorLayoutId, OnBaseCallback callback, LightShape shape) {
            this.viewId = viewId;
            this.decorLayoutId = decorLayoutId;
            this.callback = callback;
            this.shape = shape;
        }
    }

    private final Activity mActivity;
    private final List<Item> mItems = new ArrayList<>();
    private boolean mAutoRemove = true;
    private boolean mIntercept = true;
    private boolean mNext;
    private int mPosition;
    private Overlay mOverlay;

    public HighLight(Context context) {
        mActivity = (Activity) context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        mAutoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        mIntercept = intercept;
        return this;
    }

    public HighLight enableNext() {
        mNext = true;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnBaseCallback onPosCallback, LightShape lightShape) {
        mItems.add(new Item(viewId, decorLayoutId, onPosCallback, lightShape));
        return this;
    }

    public boolean isShowing() {
        return mOverlay != null;
    }

    public boolean isNext() {
        return mNext;
    }

    public HighLight show() {
        if (mOverlay != null) {
            return this;
        }
        ViewGroup parent = mActivity.findViewById(android.R.id.content);
        mOverlay = new Overlay(mActivity);
        mOverlay.setClickable(mIntercept);
        mOverlay.setOnClickListener(v -> {
            if (mAutoRemove) {
                remove();
            }
        });
        parent.addView(mOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPosition = 0;
        mOverlay.showItems(mNext ? mItems.subList(0, Math.min(1, mItems.size())) : mItems);
        return this;
    }

    public HighLight next() {
        if (mOverlay == null) {
            return this;
        }
        mPosition++;
        if (mPosition >= mItems.size()) {
            remove();
        } else {
            mOverlay.showItems(mItems.subList(mPosition, mPosition + 1));
        }
        return this;
    }

    public void remove() {
        if (mOverlay == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mOverlay.getParent();
        if (parent != null) {
            parent.removeView(mOverlay);
        }
        mOverlay = null;
    }

    /** The dim layer with holes, and the tip layouts placed by their callbacks. */
    private class Overlay extends FrameLayout {

        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<Item> mShown = new ArrayList<>();
        private final List<RectF> mRects = new ArrayList<>();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void showItems(List<Item> items) {
            removeAllViews();
            mShown.clear();
            mRects.clear();
            ViewGroup parent = (ViewGroup) getParent();
            int[] parentLocation = new int[2];
            parent.getLocationInWindow(parentLocation);
            for (Item item : items) {
                View target = mActivity.findViewById(item.viewId);
                if (target == null) {
                    continue;
                }
                int[] location = new int[2];
                target.getLocationInWindow(location);
                RectF rect = new RectF(location[0] - parentLocation[0], location[1] - parentLocation[1],
                        location[0] - parentLocation[0] + target.getWidth(), location[1] - parentLocation[1] + target.getHeight());
                mShown.add(item);
                mRects.add(rect);
                View tip = LayoutInflater.from(getContext()).inflate(item.decorLayoutId, this, false);
                MarginInfo info = new MarginInfo();
                if (item.callback != null) {
                    item.callback.getPosition(parent.getWidth() - rect.right, parent.getHeight() - rect.bottom, rect, info);
                }
                LayoutParams params = new LayoutParams(tip.getLayoutParams() != null ? tip.getLayoutParams() : generateDefaultLayoutParams());
                params.leftMargin = (int) info.leftMargin;
                params.topMargin = (int) info.topMargin;
                params.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
                addView(tip, params);
            }
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            // The mask colour is fixed in this stub, while the library's HighLight lets
            // maskColor() change it and uses this value only as the default.
            canvas.drawColor(0xCC000000);
            for (int i = 0; i < mShown.size(); i++) {
                LightShape shape = mShown.get(i).shape;
                if (shape != null) {
                    shape.drawShape(canvas, mClearPaint, mRects.get(i));
                }
            }
            canvas.restoreToCount(layer);
            super.dispatchDraw(canvas);
        }
    }
}
