/*
 * Builds the tax-handling tab: it inflates its layout, fills the calendar area for the current
 * month and sends taps on four text entries to the map, flow query, booking and calendar screens.
 * The calendar is drawn by replaceCalendar, which clears the container and then hands it to
 * ParseJsonUtil. Because of this, calendarLayout must already be set by onCreateView. The booking
 * entry opens only after the login check passes, and it passes the stored login id as
 * "taxpayer_code".
 */
package com.peltenor.szgs.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvelia.android.library.util.ScreenSwitch;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.jalvenor.booking.MyBookingActivityNew;
import com.jalvenor.query.QueryActivity;
import com.peltenor.szgs.app.CalendarActivity;
import com.peltenor.szgs.app.MapActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.util.ParseJsonUtil;
import com.peltenor.szgs.util.ToolUtil;

import java.util.Calendar;

/**
 * 我要办税主界面
 *
 */
public class SecondFragment extends Fragment implements View.OnClickListener {
	private TextView dtllTextView;
	private TextView yyfwTextView;
	private TextView bsdtTextView;
	private TextView bsrlTextView;
	private View view;
	private LinearLayout calendarLayout;

	/**
	 * Creates the fragment and attaches the given bundle as its arguments; the shown code never
	 * reads those arguments back.
	 */
	public static SecondFragment getInstance(Bundle bundle) {
		SecondFragment fragment = new SecondFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_second, container, false);
		calendarLayout = (LinearLayout) view.findViewById(R.id.layout_calendar);

		dtllTextView = (TextView) view.findViewById(R.id.tv_flow);
		yyfwTextView = (TextView) view.findViewById(R.id.tv_reservation);
		bsdtTextView = (TextView) view.findViewById(R.id.tv_map);
		bsrlTextView = (TextView) view.findViewById(R.id.tv_calendar);

		// Calendar.MONTH is zero-based, so January passes 0 and December passes 11; the value goes
		// unchanged to getCalendar.
		replaceCalendar(Calendar.getInstance().get(Calendar.MONTH));

		dtllTextView.setOnClickListener(this);
		yyfwTextView.setOnClickListener(this);
		bsdtTextView.setOnClickListener(this);
		bsrlTextView.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_map:// 地图
			ScreenSwitch.switchActivity(getActivity(), MapActivity.class, null);
			break;
		case R.id.tv_flow:// 到厅流程
			ScreenSwitch.switchActivity(getActivity(), QueryActivity.class,
					null);
			break;
		case R.id.tv_reservation:// 预约服务
			// When chackLoginState returns false, nothing is opened here.
			if (ToolUtil.chackLoginState(getActivity())) {
				Bundle bundle = new Bundle();
				// "123" is the fallback sent as taxpayer_code when no login id has been stored.
				bundle.putString(
						"taxpayer_code",
						(String) SharedPreferencesUtils.getParam(
								getActivity(),
								SharedPreferencesUtils.login_swryGh, "123"));
				ScreenSwitch.switchActivity(getActivity(),
						MyBookingActivityNew.class, bundle);
			}
			break;
		case R.id.tv_calendar:// 办税日历
			ScreenSwitch.switchActivity(getActivity(), CalendarActivity.class,
					null);
			break;

		default:
			break;
		}
	}
	
	/**
	 * 更新办税日历
	 * @param tag month
	 */
	public void replaceCalendar(int tag) {
		// Old children are removed first so that each call shows only one month's calendar instead
		// of stacking them; this throws if called before onCreateView has assigned calendarLayout.
		calendarLayout.removeAllViews();
		ParseJsonUtil.getInstance().getCalendar(calendarLayout, getActivity(),
				tag);
	}
}
