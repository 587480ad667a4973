/*
 * Builds the online tax tab, which shows either a login prompt or a logged-in panel and sends taps
 * to login, invoice verification, ticket check, invoice receipt and declaration screens. Login
 * changes arrive as local broadcasts on ACTION_NAME; the receiver is registered in onAttach and
 * removed in onDetach. Invoice verification runs as a chain: dorequest with 0 checks eligibility,
 * then an external activity is started by implicit action with an MD5 key. If that start throws,
 * dorequest with 1 fetches downLoadUrl, which the confirm button of showMessageDialog passes to
 * the download service.
 */
package com.peltenor.szgs.fragment;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.dialog.LoadDialog;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.ScreenSwitch;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.api.AppFileDownUtils;
import com.peltenor.szgs.app.DeclarationActivity;
import com.peltenor.szgs.app.ExaminationActivity;
import com.peltenor.szgs.app.LogingActivity;
import com.peltenor.szgs.app.NetSignActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.dialog.MessageDialog;
import com.peltenor.szgs.util.SecUtils;
import com.peltenor.szgs.util.SoapUtils;
import com.peltenor.szgs.util.ToolUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 网络办税
 *
 */
public class ThirdFragment extends Fragment implements View.OnClickListener {
	private TextView invoice_verficationTextView;
	private TextView examinationTextView;
	private TextView incoice_receiptTextView;
	private TextView declarationTextView;
	private TextView logingTextView;
	private LinearLayout loginedLayout;
	private View view;
	/**
	 * Stays null until the second verification request completes; showProgressBar sends whatever
	 * value it holds at that moment.
	 */
	private String downLoadUrl;
	private MessageDialog messageDialog;
	private String ACTION_NAME = "com.peltenor.szgs.app.ThirdFragment";
	/**
	 * Shown before the eligibility request; every completion path of the chain dismisses it.
	 */
	private LoadDialog loadDialog;

	public static ThirdFragment getInstance(Bundle bundle) {
		ThirdFragment fragment = new ThirdFragment();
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
		view = inflater.inflate(R.layout.fragment_third, container, false);

		invoice_verficationTextView = (TextView) view
				.findViewById(R.id.tv_invoice_verfication);
		examinationTextView = (TextView) view
				.findViewById(R.id.tv_examination);
		incoice_receiptTextView = (TextView) view
				.findViewById(R.id.tv_incoice_receipt);
		declarationTextView = (TextView) view
				.findViewById(R.id.tv_tax_declaration);

		logingTextView = (TextView) view.findViewById(R.id.tv_loging);
		loginedLayout = (LinearLayout) view.findViewById(R.id.tv_logined);
		// Stays hidden until changeLoginState swaps it in for the login prompt.
		loginedLayout.setVisibility(View.GONE);

		logingTextView.setOnClickListener(this);

		invoice_verficationTextView.setOnClickListener(this);
		examinationTextView.setOnClickListener(this);
		incoice_receiptTextView.setOnClickListener(this);
		declarationTextView.setOnClickListener(this);

		loadDialog = new LoadDialog(getActivity(), "正在验证");
		return view;
	}

	public void initView() {

	}

	@Override
	public void onAttach(Activity activity) {
		IntentFilter myIntentFilter = new IntentFilter(); // 创建IntentFilter对象
		myIntentFilter.addAction(ACTION_NAME); // 接收登录状态变化的广播
		// Registers the receiver against the passed activity; onDetach removes it, so the two
		// calls must stay paired.
		LocalBroadcastManager.getInstance(activity).registerReceiver(mBroadcastReceiver, myIntentFilter); // 注册应用内广播接收器
		super.onAttach(activity);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_loging:// 登录
			ScreenSwitch.switchActivity(getActivity(), LogingActivity.class,
					null);
			break;
		// tv_tuichu only gets this listener inside changeLoginState, so this case is reachable
		// only after the logged-in panel has been shown.
		case R.id.tv_tuichu:// 退出
			exit();
			break;
		case R.id.tv_invoice_verfication:// 发票认证
			if (ToolUtil.chackLoginState(getActivity())) {
				loadDialog.show(); // 打开等待框
				SoapUtils soapUtils = new SoapUtils();
				soapUtils.dorequest(0, new NetResponseListener() {

					@Override
					public void onException(Exception e, int tag) {
						// 请求系统出现异常
						loadDialog.dismiss();
						new MyToast(getActivity(), "用户验证失败，请稍后再试");
					}

					@Override
					public void onComplete(Object object, int tag) {
						// 如果认证通过
						if (object.toString() != null
								& object.toString().equals("1")) {
							try {
								SimpleDateFormat datetimeFormat = new SimpleDateFormat(
										"yyyy-MM-dd HH:mm:ss");
								Intent intent = new Intent();
								Bundle bundle = new Bundle();
								bundle.putString(
										"custCode",
										(String) SharedPreferencesUtils
												.getParam(getActivity(),
														SharedPreferencesUtils.login_swryGh,
														"12345"));// 纳税人id
								String currTime = datetimeFormat
										.format(new Date());
								// The key is the MD5 of the login id followed by the timestamp
								// string, e.g. id "X" and time t give MD5("X"+t). It uses the same
								// "12345" fallback as custCode, so both values agree when nothing
								// is stored.
								String secKeyApk = SecUtils
										.MD5((String) SharedPreferencesUtils
												.getParam(getActivity(),
														SharedPreferencesUtils.login_swryGh,
														"12345") + currTime);
								bundle.putString("secKey", secKeyApk);
								intent.putExtras(bundle);
								// startActivity throws when no installed activity handles this
								// action; the catch below treats that as the helper app being
								// missing.
								intent.setAction("jMfa3EHH56QsXKdJW6M6");
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								// Reached only if startActivity returned normally; when it throws,
								// the catch branch dismisses the dialog after the second request
								// finishes.
								loadDialog.dismiss(); // 关闭等待框
							} catch (Exception exception) {
								// 未安装认证APK时获取下载地址
								soapUtils.dorequest(1, new NetResponseListener() {

									@Override
									public void onException(Exception e, int tag) {
										loadDialog.dismiss();
										new MyToast(getActivity(), "获取发票认证apk失败，请稍后再试");
									}

									@Override
									public void onComplete(Object object,
											int tag) {
										// Assigned before the dialog is shown, so the confirm
										// button downloads from this URL.
										downLoadUrl = object.toString();
										loadDialog.dismiss();
										showMessageDialog("发票认证业务需要安装额外的APK以实现", 1);
									}
								}, getActivity(), 234234235);
							}
						} else {
							showMessageDialog("自行网上认证企业无法使用手机发票认证，请核对认证资格！", 2);
							loadDialog.dismiss();
						}
					}
				}, getActivity(), 234234234);
			}
			break;
		case R.id.tv_examination:// 验证票种
			ScreenSwitch.switchActivity(getActivity(),
					ExaminationActivity.class, null);
			break;
		case R.id.tv_incoice_receipt:// 发票领用
			if (ToolUtil.chackLoginState(getActivity())) {
				ScreenSwitch.switchActivity(getActivity(),
						NetSignActivity.class, null);
			}
			break;
		case R.id.tv_tax_declaration:// 纳税申报
			if (ToolUtil.chackLoginState(getActivity())) {
				ScreenSwitch.switchActivity(getActivity(),
						DeclarationActivity.class, null);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 显示提示框
	 * 
	 * @param message
	 * @param code
	 *            1：确认后下载 其他：关闭
	 */
	private void showMessageDialog(String message, int code) {
		// Each call replaces the field, and both listeners dismiss through the field, so they
		// close the newest dialog.
		messageDialog = new MessageDialog(getActivity(), message);
		// Only code 1 chains into the download service after dismissal; every other code only
		// closes.
		if (code == 1) {
			messageDialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					messageDialog.dismiss();
					showProgressBar();
				}
			});
		} else {
			messageDialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					messageDialog.dismiss();
				}
			});
		}

		messageDialog.show();
	}

	/**
	 * 启动下载服务
	 */
	private void showProgressBar() {
		Intent intent = new Intent(getActivity(), AppFileDownUtils.class);
		intent.putExtra("url", downLoadUrl);
		// The file name is a long taken from the current time, so each download gets a new name;
		// it is put as a long extra, not a String.
		intent.putExtra("fileName", System.currentTimeMillis());
		intent.putExtra("srcId", R.drawable.ic_launcher);
		getActivity().startService(intent);
	}

	/**
	 * 用户登录后的界面
	 */
	public void changeLoginState() {
		logingTextView.setVisibility(View.GONE);
		loginedLayout.setVisibility(View.VISIBLE);
		// These views are looked up from the root view kept by onCreateView, so this must not run
		// before the view exists.
		TextView nsrsbhTextView = (TextView) view.findViewById(R.id.tv_nsrsbh);
		TextView nameTextView = (TextView) view.findViewById(R.id.tv_name);
		TextView tcTextView = (TextView) view.findViewById(R.id.tv_tuichu);
		nsrsbhTextView
				.setText("纳税人识别号："
						+ SharedPreferencesUtils.getParam(getActivity(),
								SharedPreferencesUtils.login_swryGh, "123"));
		nameTextView
				.setText("纳税人名称："
						+ SharedPreferencesUtils.getParam(getActivity(),
								SharedPreferencesUtils.login_swryXm, "123"));
		// setFlags replaces all existing paint flags with the underline flag alone.
		tcTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tcTextView.setOnClickListener(this);
	}

	/**
	 * 退出登录
	 */
	public void exit() {
		// Clears the stored login flag before the panel switches back to the login prompt.
		SharedPreferencesUtils.setParam(getActivity(),
				SharedPreferencesUtils.login_limit, false);
		logingTextView.setVisibility(View.VISIBLE);
		loginedLayout.setVisibility(View.GONE);

		// The broadcast goes to a different action than this fragment listens on, so exit never
		// triggers itself again through its own receiver.
		String ACTION_NAME_FourthFragment = "com.peltenor.szgs.app.FourthFragment";
		Intent mIntent_FourthFragment = new Intent(ACTION_NAME_FourthFragment); // 通知FourthFragment退出登录
		mIntent_FourthFragment.putExtra("todo", 1);
		LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(mIntent_FourthFragment);
	}

	/**
	 * 接收登录状态变化的广播
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(ACTION_NAME))
			{// 0：登录 其他：退出
				if (intent.getExtras().getInt("todo") == 0) {
					changeLoginState();
				} else {
					exit();
				}
			}
		}
	};

	@Override
	public void onDetach() {
		// Uses getActivity before super.onDetach, while the fragment is still attached.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);// 解绑注册广播, 与onAttach成对
		super.onDetach();
	}
}
