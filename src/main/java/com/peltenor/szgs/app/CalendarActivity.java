/*
 * Shows a tax calendar in two month panels: the chosen month and the month after it, each filled
 * by ParseJsonUtil.getCalendar. The right title button opens a popup listing the twelve months of
 * the current year. Picking an entry dismisses the popup and redraws both panels through
 * replaceCalendar. The left button closes the screen, and onDestroy dismisses the popup.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvelia.android.library.util.ScreenSwitch;
import com.peltenor.szgs.util.ParseJsonUtil;
import com.peltenor.szgs.util.ToolUtil;

import java.util.Calendar;

public class CalendarActivity extends Activity implements View.OnClickListener {
	private LinearLayout calendar_now, calendar_next;
	private Button btn_left, btn_right;
	private Activity context;
	private TextView textView;// 标题 TextView
	private PopupWindow popupWindow;// Spinner对应的popupWindow
	/**
	 * These are the popup labels, with index 0 for January. A list position is used directly as
	 * the zero-based month for replaceCalendar, the same scale as Calendar.MONTH. The year is read
	 * when the activity object is created.
	 */
	private String[] strs = {
			Calendar.getInstance().get(Calendar.YEAR) + "年1月",
			Calendar.getInstance().get(Calendar.YEAR) + "年2月",
			Calendar.getInstance().get(Calendar.YEAR) + "年3月",
			Calendar.getInstance().get(Calendar.YEAR) + "年4月",
			Calendar.getInstance().get(Calendar.YEAR) + "年5月",
			Calendar.getInstance().get(Calendar.YEAR) + "年6月",
			Calendar.getInstance().get(Calendar.YEAR) + "年7月",
			Calendar.getInstance().get(Calendar.YEAR) + "年8月",
			Calendar.getInstance().get(Calendar.YEAR) + "年9月",
			Calendar.getInstance().get(Calendar.YEAR) + "年10月",
			Calendar.getInstance().get(Calendar.YEAR) + "年11月",
			Calendar.getInstance().get(Calendar.YEAR) + "年12月" };
	/**
	 * The tapped position is the zero-based month. For example, tapping the third entry (position
	 * 2) shows March in the first panel and April in the second.
	 */
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {// listview监听
			popupWindow.dismiss();
			replaceCalendar(position);// 变动日历
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_calendar);
		context = this;
		calendar_now = (LinearLayout) findViewById(R.id.layout_calendar_now);
		calendar_next = (LinearLayout) findViewById(R.id.layout_calendar_next);
		btn_right = (Button) findViewById(R.id.btn_right);
		btn_left = (Button) findViewById(R.id.btn_left);
		textView = (TextView) findViewById(R.id.title_tv);
		textView.setText("办税日历");
		btn_left.setOnClickListener(this);
		btn_right.setOnClickListener(this);
		// The popup is built once here and reused by every tap on btn_right. The listener field is
		// already set by its initializer, so the popup gets a working handler.
		popupWindow = ToolUtil.getPopupWindow(context,
				listener, strs);
		// Calendar.MONTH is zero-based, like the popup positions, so the screen opens on the
		// current month and the one after it.
		replaceCalendar(Calendar.getInstance().get(Calendar.MONTH));
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			ScreenSwitch.finish(context);
			break;
		case R.id.btn_right:
			// The offsets place the dropdown 45 pixels left of and 15 pixels below the button's
			// lower-left corner.
			popupWindow.showAsDropDown(v, -45, 15);
			break;
		default:
			break;
		}
	}

	/**
	 * 变动日历
	 * 
	 * @param tag
	 *            第几月份
	 */
	public void replaceCalendar(int tag) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		// Clearing both panels before each redraw stops views from the previously chosen month
		// from remaining.
		calendar_now.removeAllViews();// 清除所有子布局
		calendar_next.removeAllViews();// 清除所有子布局
		// Visibility is reset here because the December case below hides this panel. A later pick
		// of an earlier month must show it again.
		calendar_next.setVisibility(View.VISIBLE);// 子布局显示
		ParseJsonUtil.getInstance().getCalendar(calendar_now, context, tag);// 根据选择月份 加载日历
		// For December (tag 11) this asks for month 12, one past the last month. The check below
		// then hides calendar_next, so only December stays visible.
		ParseJsonUtil.getInstance().getCalendar(calendar_next, context, tag + 1);// 根据选择月份+1
																					// 加载日历
		if ((tag + 1) == 12) {// 12月
			calendar_next.setVisibility(View.GONE);// 子布局隐藏
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing the popup here stops it from outliving its window if the activity closes
		// while the popup is open.
		popupWindow.dismiss();
		super.onDestroy();
	}
}
