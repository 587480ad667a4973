/*
 * Keeps a handle child and a content child, found by id after inflation, and moves the whole panel
 * with a TranslateAnimation to show or hide the content. open flips only when an animation ends,
 * and moving blocks clicks until then. Opening first makes the content visible and waits for the
 * next onLayout, so the measured size can set the slide distance.
 */
package com.peltenor.szgs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.peltenor.szgs.app.R;

/**
 * 滑动抽屉：一个把手子视图和一个内容子视图（按 position 摆放，bottom 时把手在上、内容在下）。
 * 点击把手打开或关闭内容，滑动结束后通知监听者。初始为关闭。
 */
public class Panel extends LinearLayout {

	public interface OnPanelListener {
		void onPanelOpened(Panel panel);

		void onPanelClosed(Panel panel);
	}

	// position 取值：top 0，bottom 1，left 2，right 3
	private final int position;
	private final int duration;
	private final int handleId, contentId;
	private final Drawable openedHandle, closedHandle;
	private View handle, content;
	private boolean open, moving, waitLayout;
	private Interpolator interpolator;
	private OnPanelListener listener;

	public Panel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Panel);
		duration = a.getInteger(R.styleable.Panel_animationDuration, 750);
		position = a.getInteger(R.styleable.Panel_position, 1);
		handleId = a.getResourceId(R.styleable.Panel_handle, R.id.panelHandle);
		contentId = a.getResourceId(R.styleable.Panel_content, R.id.panelContent);
		openedHandle = a.getDrawable(R.styleable.Panel_openedHandle);
		closedHandle = a.getDrawable(R.styleable.Panel_closedHandle);
		a.recycle();
		// Top and bottom (0, 1) stack the children vertically; left and right (2, 3) place them
		// side by side.
		setOrientation(position < 2 ? VERTICAL : HORIZONTAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Both ids must name children of the inflated layout; content starts hidden to match the
		// closed state.
		handle = findViewById(handleId);
		content = findViewById(contentId);
		content.setVisibility(GONE);
		setHandleBackground();
		handle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (moving) {
					return;
				}
				moving = true;
				if (open) {
					slide();
				} else {
					// 内容量好尺寸后（onLayout）再开始滑动
					waitLayout = true;
					content.setVisibility(VISIBLE);
				}
			}
		});
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (waitLayout) {
			waitLayout = false;
			slide();
		}
	}

	private void slide() {
		boolean vertical = position < 2;
		int size = vertical ? content.getHeight() : content.getWidth();
		// Top and left hide the content at a negative offset, bottom and right at a positive one:
		// a bottom panel whose content is 200 px high slides from 200 to 0 when opening, and back
		// when closing.
		float hidden = (position == 0 || position == 2) ? -size : size;
		float from = open ? 0 : hidden, to = open ? hidden : 0;
		TranslateAnimation anim = vertical ? new TranslateAnimation(0, 0, from, to)
				: new TranslateAnimation(from, to, 0, 0);
		anim.setDuration(duration);
		// Fill-after holds a closing panel at its hidden offset until onAnimationEnd hides the
		// content and clears the animation; an opening panel ends at 0 anyway.
		anim.setFillAfter(open);
		if (interpolator != null) {
			anim.setInterpolator(interpolator);
		}
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				open = !open;
				moving = false;
				if (!open) {
					content.setVisibility(GONE);
					clearAnimation();
				}
				setHandleBackground();
				if (listener != null) {
					if (open) {
						listener.onPanelOpened(Panel.this);
					} else {
						listener.onPanelClosed(Panel.this);
					}
				}
			}
		});
		startAnimation(anim);
	}

	private void setHandleBackground() {
		Drawable d = open ? openedHandle : closedHandle;
		if (d != null) {
			handle.setBackground(d);
		}
	}

	public boolean isOpen() {
		return open;
	}

	public void setOnPanelListener(OnPanelListener onPanelListener) {
		listener = onPanelListener;
	}

	public void setInterpolator(Interpolator i) {
		// Read only in slide, so a new interpolator takes effect from the next open or close.
		interpolator = i;
	}
}
