/*
 * Scroll view that fades a chosen view in as the content scrolls: the scroll offset, clamped to a
 * range equal to another view's measured height, becomes that view's alpha. It also takes over the
 * touch gesture once a vertical drag passes the system touch slop.
 */
package com.alratix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class FadingScrollView extends ScrollView {
	
	private View fadingHeightView;
	private View fadingView;
	/**
	 * Used until a height view has been set and measured.
	 */
	private int fadingHeight = 500;


	public FadingScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}
	
	
	public FadingScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}
	
	public FadingScrollView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}
	
	/**
	 * Absorbs the exception thrown when no fading view is set, so scrolling still works.
	 */
	void setAlphaSafely(float alpha) {
		
        try
		{
			setActionBarAlpha(alpha);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private int lastX;
	private int lastY;
	private int touchSlop;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		switch(ev.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			lastX = (int) ev.getRawX();
			lastY = (int) ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			int dy = (int)ev.getRawY() - lastY;
			// lastY is set only on DOWN, so dy is the total vertical travel since the press;
			// horizontal motion never triggers interception.
			if(Math.abs(dy) > touchSlop)
				return true;
			break;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if(fadingHeightView != null)
			fadingHeight = fadingHeightView.getMeasuredHeight();
	}

	@Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// Example with fadingHeight 500: y of 20 gives alpha 0, y of 250 gives 0.5 and y of 800
		// gives 1.
		int clampedY = 0;
		if(y > fadingHeight)
		{
			clampedY = fadingHeight;
		}else if(y <=30)
		{
			// Offsets up to 30 keep the view fully transparent, so alpha jumps to about 0.06 at
			// 31.
			clampedY = 0;
		}else
		{
			clampedY = y;
		}
		float alpha = (float)clampedY/(float)fadingHeight;
		this.setAlphaSafely(alpha);
    }
    
    public void setActionBarAlpha(float alpha) throws Exception {
        if(fadingView == null)
            throw new Exception("fadingView is null...");
        fadingView.setAlpha(alpha);
    }


	public void setFadingHeightView(View fadingHeightView) {
		this.fadingHeightView = fadingHeightView;
	}


	public void setFadingView(View fadingView) {
		this.fadingView = fadingView;
	}


}
