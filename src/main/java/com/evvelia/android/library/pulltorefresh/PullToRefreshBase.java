/*
 * Wraps a scrollable view in a vertical LinearLayout and turns drags at its ends into refresh
 * requests. dispatchTouchEvent measures each move from the down point and, past the touch slop at
 * a ready end, calls pulled, which subclasses may also call from their own scroll callbacks.
 * pulled checks the mode, sets refreshing, shows that end's loading row and notifies the listener;
 * further pulls are ignored until onRefreshComplete clears the flag and hides both rows.
 */
package com.evvelia.android.library.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.evvelia.android.library.R;

/**
 * 包裹一个可刷新的视图：在开头下拉或在末尾上拉时进入刷新状态，通知监听者，直到onRefreshComplete。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

		/** attr ptrMode 的取值即枚举序号 */
		static Mode mapIntToValue(int value) {
			// A value outside the enum's range falls back to PULL_FROM_START.
			return value >= 0 && value < values().length ? values()[value] : PULL_FROM_START;
		}

		/**
		 * DISABLED and MANUAL_REFRESH_ONLY permit neither direction, so pulled never starts a
		 * refresh in those modes.
		 */
		boolean permitsPullFromStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean permitsPullFromEnd() {
			return this == PULL_FROM_END || this == BOTH;
		}
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private Mode mode = Mode.PULL_FROM_START;
	private T refreshableView;
	private OnRefreshListener2<T> listener;
	private boolean refreshing;
	private float downY;
	private final int touchSlop;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
			if (a.hasValue(R.styleable.PullToRefresh_ptrMode)) {
				mode = Mode.mapIntToValue(a.getInteger(R.styleable.PullToRefresh_ptrMode, 0));
			}
			a.recycle();
		}
		// Called from this constructor, before any subclass field initializers have run.
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** 已到开头，可以下拉 */
	protected abstract boolean isReadyForPullStart();

	/** 已到末尾，可以上拉 */
	protected abstract boolean isReadyForPullEnd();

	/** 显示或收起开头（start=true）或末尾的加载行 */
	protected abstract void showLoadingRow(boolean start, boolean show);

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final Mode getMode() {
		return mode;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	/** 结束刷新，收起加载行 */
	public final void onRefreshComplete() {
		refreshing = false;
		showLoadingRow(true, false);
		showLoadingRow(false, false);
	}

	/** 滚动或拖动到开头/末尾时调用：模式允许且未在刷新时进入刷新并通知一次 */
	protected final void pulled(boolean fromStart) {
		// The refreshing flag makes one drag, which sends many MOVE events, notify only once.
		if (refreshing || !(fromStart ? mode.permitsPullFromStart() : mode.permitsPullFromEnd())) {
			return;
		}
		refreshing = true;
		showLoadingRow(fromStart, true);
		if (listener != null) {
			if (fromStart) {
				listener.onPullDownToRefresh(this);
			} else {
				listener.onPullUpToRefresh(this);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			// A negative dy is an upward drag toward the end: with a slop of 16, down at y 300 and
			// a move to 280 give dy -20, a pull from the end if the view is at its end.
			float dy = ev.getY() - downY;
			if (dy < -touchSlop && isReadyForPullEnd()) {
				pulled(false);
			} else if (dy > touchSlop && isReadyForPullStart()) {
				pulled(true);
			}
		}
		// The event always goes on to the children, so the wrapped view still scrolls during a
		// pull.
		return super.dispatchTouchEvent(ev);
	}
}
