package com.peltenor.szgs.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.util.ScreenSwitch;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.api.InterfaceUrl;
import com.peltenor.szgs.app.InformationMoreFragmentActivity;
import com.peltenor.szgs.app.LogingActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.app.RegistrationFragmentActivity;
import com.peltenor.szgs.util.ToolUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第四个fragment
 */
public class FourthFragment extends Fragment implements View.OnClickListener {
	private View view;
	private TextView tv_invoice_information, tv_registration, tv_payment_information, tv_tax_progress, logingTextView,
			shtxTextView;

	/**
	 * Senders must put this exact string on their local broadcast intent, because the filter built
	 * in onAttach listens only for it.
	 */
	private String ACTION_NAME = "com.peltenor.szgs.app.FourthFragment";

	/**
	 * The bundle is stored as the fragment's arguments, which Android keeps when it recreates the
	 * fragment.
	 */
	public static FourthFragment getInstance(Bundle bundle) {
		FourthFragment fragment = new FourthFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_fourth, container, false);
		tv_invoice_information = (TextView) view.findViewById(R.id.tv_invoice_information);
		tv_registration = (TextView) view.findViewById(R.id.tv_registration);
		tv_payment_information = (TextView) view.findViewById(R.id.tv_payment_information);
		tv_tax_progress = (TextView) view.findViewById(R.id.tv_tax_progress);
		logingTextView = (TextView) view.findViewById(R.id.tv_loging);
		shtxTextView = (TextView) view.findViewById(R.id.tv_shtx);

		// All six text views go to onClick below, which tells them apart by view id.
		logingTextView.setOnClickListener(this);
		tv_invoice_information.setOnClickListener(this);
		tv_registration.setOnClickListener(this);
		tv_payment_information.setOnClickListener(this);
		tv_tax_progress.setOnClickListener(this);
		shtxTextView.setOnClickListener(this);

		return view;
	}

	public void initView() {

	}

	@Override
	public void onAttach(Activity activity) {
		// Registered here and unregistered in onDetach, so the two stay paired however often the
		// view is destroyed; the broadcast stays inside the app, out of reach of other apps.
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(ACTION_NAME);
		LocalBroadcastManager.getInstance(activity).registerReceiver(mBroadcastReceiver, myIntentFilter);
		super.onAttach(activity);
	}

	/**
	 * A field initializer runs at construction, so the receiver exists before onAttach registers
	 * it.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(ACTION_NAME)) {
				if (intent.getExtras().getInt("todo") == 0) {
					changeLoginState();
				} else {
					exit(); // 退出登录
				}
			}
		}
	};

	@Override
	public void onClick(View v) {
		// Each tap gets a fresh bundle, so no keys carry over between taps.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.tv_loging: // 登陆按钮
			// Login opens with no bundle and no login check.
			ScreenSwitch.switchActivity(getActivity(), LogingActivity.class, null);
			break;
		case R.id.tv_shtx: // 涉税提醒
			// Tax reminders open without the login check and pass menucode 1, where the
			// login-gated detail list passes 3.
			bundle.putString("title", "涉税提醒");
			bundle.putInt("code", InterfaceConst.taxalert);
			bundle.putInt("menu",InterfaceConst.taxalert);
			bundle.putInt("menucode", 1);
			
			ScreenSwitch.switchActivity(getActivity(), InformationMoreFragmentActivity.class,bundle);
			break;
		case R.id.tv_registration: // 点击了登记信息
			// 判断是否已经登陆,登陆了才进入新的界面
			if (ToolUtil.chackLoginState(getActivity())) {
				bundle.putString("title", "登记信息");
				// Registration, invoice and payment all open RegistrationFragmentActivity and
				// differ only in title and in menu 1, 2 or 3.
				bundle.putInt("menu", 1);
				ScreenSwitch.switchActivity(getActivity(), RegistrationFragmentActivity.class, bundle);
			}
			break;
		case R.id.tv_invoice_information: // 点击了发票信息
			if (ToolUtil.chackLoginState(getActivity())) {
				bundle.putString("title", "发票信息");
				bundle.putInt("menu", 2);
				ScreenSwitch.switchActivity(getActivity(), RegistrationFragmentActivity.class, bundle);
			}
			break;
		case R.id.tv_payment_information: // 点击了缴款信息
			if (ToolUtil.chackLoginState(getActivity())) {
				bundle.putString("title", "税款信息");
				bundle.putInt("menu", 3);
				ScreenSwitch.switchActivity(getActivity(), RegistrationFragmentActivity.class, bundle);
			}
			break;
		case R.id.tv_tax_progress: // 点击了办税进度
			if (ToolUtil.chackLoginState(getActivity())) {
				bundle.putString("title", "办税进度");
				bundle.putInt("menu", InterfaceConst.tax_schedule);
				bundle.putInt("code", InterfaceConst.tax_schedule);
				bundle.putInt("menucode", 3);
				ScreenSwitch.switchActivity(getActivity(), InformationMoreFragmentActivity.class, bundle);
			}
			break;

		case R.id.tv_tuichu: // 退出登陆
			exit();
			break;
		default:
			break;
		}

	}
	
	/**
	 * Asks the SSTXTS endpoint for the reminder count, keyed by the saved login_swryGh value, or
	 * "123" when none is saved. Every outcome hides the login button and shows the underlined
	 * reminder line. Only a code of "0000" shows the count taken from entity; every other outcome
	 * shows the failure text.
	 */
	public void changeLoginState(){
		NetParameters netParameters = new NetParameters();
		netParameters.addParam("requestype","get");
		netParameters.addParam("url", InterfaceUrl.SSTXTS);
		netParameters.addParam("nsrsbh", (String)SharedPreferencesUtils.getParam(getActivity(), SharedPreferencesUtils.login_swryGh, "123"));
		// Results come back through this listener under task code 100003, and the views change
		// only inside its two callbacks.
		new NetRequestInterfaceImp().dorequest(netParameters, new NetResponseListener() {
		
			@Override
			public void onComplete(Object object, int taskcode) {
				try {
					// For example, {"code":"0000","entity":3} shows a count of 3. {"code":"1001"},
					// a body with no code key, or text that is not JSON shows the failure message.
					JSONObject json = new JSONObject(object.toString());
					if (json.getString("code") == null || json.get("code").equals("")
							|| !json.getString("code").equals("0000")) {
						logingTextView.setVisibility(View.GONE);
						shtxTextView.setVisibility(View.VISIBLE);
						shtxTextView.setText("获取涉税提醒失败，请重试或者点击查看详情");
						// Underline is added to the paint's other flags, antialiasing among them.
						shtxTextView.getPaint().setFlags(shtxTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 下划线
					} else {
						logingTextView.setVisibility(View.GONE);
						shtxTextView.setVisibility(View.VISIBLE);
						shtxTextView.setText("尊敬的纳税人，您有" + json.getInt("entity") + "条涉税提醒，点击查看"); 
						shtxTextView.getPaint().setFlags(shtxTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 下划线
					}
				} catch (JSONException e) {
					logingTextView.setVisibility(View.GONE);
					shtxTextView.setVisibility(View.VISIBLE);
					shtxTextView.setText("获取涉税提醒失败，请重试或者点击查看详情");
					shtxTextView.getPaint().setFlags(shtxTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 下划线
					e.printStackTrace();
				}
			}
		
			@Override
			public void onException(Exception e, int taskcode) {
				logingTextView.setVisibility(View.GONE);
				shtxTextView.setVisibility(View.VISIBLE);
				shtxTextView.setText("获取涉税提醒失败，请重试或者点击查看详情");
				shtxTextView.getPaint().setFlags(shtxTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 下划线
			}
		}, getActivity(), 100003);
		// Runs right after the request is sent, without waiting for the reply, so tapping the
		// reminder line reaches the tv_shtx case in onClick.
		shtxTextView.setOnClickListener(this);
		
	}

	/**
	 * Only the saved login_limit flag and the two views change; no request is sent.
	 */
	public void exit() {
		// 保存退出登陆状态
		SharedPreferencesUtils.setParam(getActivity(), SharedPreferencesUtils.login_limit, false);
		logingTextView.setVisibility(View.VISIBLE);
		shtxTextView.setVisibility(View.GONE);

	}
	
	@Override
	public void onDetach() {
		// Uses getActivity(), so this must run before super.onDetach().
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
		super.onDetach();
	}

}
