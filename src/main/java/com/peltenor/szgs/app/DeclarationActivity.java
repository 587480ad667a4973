/*
 * Runs a two-step filing screen. The start button asks the server for the filing period
 * (GETSHENBAOTIME), shows it as two formatted dates and swaps the start layout for the end layout.
 * The end button sends the filing (LSB), but only while the checkbox is ticked. Both requests
 * carry the taxpayer number read from shared preferences and report the server's message in a
 * MessageDialog. That dialog closes the whole screen only after a successful filing, and a network
 * failure shows a short toast instead.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.ScreenSwitch;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.api.InterfaceUrl;
import com.peltenor.szgs.dialog.MessageDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

public class DeclarationActivity extends Activity implements View.OnClickListener {
	private TextView titleTextView;
	private Button btn_left;
	private Activity context;
	private FancyButton declaration_startButton;
	private FancyButton declaration_endButton;
	private LinearLayout startLayout, endLayout;
	private TextView timeTextView;
	/**
	 * These three statics are set once when the class loads and are shared by every instance, so
	 * they do not move to a new month while the process lives. month is stored as 1 to 12.
	 */
	private static Calendar calendar = Calendar.getInstance();
	private static int year = calendar.get(Calendar.YEAR);
	private static int month = calendar.get(Calendar.MONTH) + 1;
	private CheckBox checkBox;
	/**
	 * This field holds the dialog shown most recently, so its click listener can dismiss it. Each
	 * call to showMessageDialog replaces it.
	 */
	private MessageDialog messageDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_declaration);
		titleTextView = (TextView) findViewById(R.id.title_tv);
		btn_left = (Button) findViewById(R.id.btn_left);
		declaration_startButton = (FancyButton) findViewById(R.id.btn_declaration_start);
		declaration_endButton = (FancyButton) findViewById(R.id.btn_declaration_end);
		startLayout = (LinearLayout) findViewById(R.id.layout_declaration_start);
		endLayout = (LinearLayout) findViewById(R.id.layout_declaration_end);
		timeTextView = (TextView) findViewById(R.id.tv_time);
		checkBox = (CheckBox) findViewById(R.id.checked);
		titleTextView.setText(R.string.btn_notice);
		context = this;
		declaration_startButton.setOnClickListener(this);
		declaration_endButton.setOnClickListener(this);
		btn_left.setOnClickListener(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_declaration_end:
			// The filing request goes out only when the checkbox is ticked. Otherwise the tap does
			// nothing and shows no message.
			if (checkBox.isChecked()) {
				AskLoad(1230366);
			}
			break;
		case R.id.btn_declaration_start:
			AskLoadTime(1222222222);
			break;
		case R.id.btn_left:
			ScreenSwitch.finish(this);
			break;
		default:
			break;
		}
	}

	/**
	 * Fetches the filing period. The preference key login_swryGh is read with "123" given to
	 * getParam as the default and is sent as "nsrsbh". The tag is passed through to dorequest, and
	 * the listener here does not read it.
	 */
	public void AskLoadTime(int tag) {
		NetParameters parameters = new NetParameters();
		parameters.addParam("requestype", "get");
		parameters.addParam("url", InterfaceUrl.GETSHENBAOTIME);
		parameters.addParam(
				"nsrsbh",
				(String) SharedPreferencesUtils.getParam(this,
						SharedPreferencesUtils.login_swryGh, "123"));

		new NetRequestInterfaceImp().dorequest(parameters,
				new NetResponseListener() {

					@Override
					public void onException(Exception e, int tag) {
						new MyToast(context, "网络不佳");
					}

					@Override
					public void onComplete(Object object, int tag) {
						try {
							JSONObject jsonObject = new JSONObject(
									object.toString());
							// getString throws if "code" or "message" is missing from the reply.
							// Such a reply goes to the catch block below and shows the retry
							// prompt.
							String code = jsonObject.getString("code");
							String message = jsonObject.getString("message");
							if (code != null && code.equals("0000")) {
								JSONObject jsonObject2 = jsonObject
										.getJSONObject("entity");
								// sbrqs and sbrqz must be yyyyMMdd strings; they are then shown as
								// yyyy年MM月dd日 joined by 至. A value in any other form throws
								// ParseException, which the catch below handles as a general
								// failure.
								String star = jsonObject2.getString("sbrqs");
								String end = jsonObject2.getString("sbrqz");
								SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
										"yyyyMMdd");
								Date sd = simpleDateFormat.parse(star);
								Date ed = simpleDateFormat.parse(end);
								SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(
										"yyyy年MM月dd日");
								String t1 = simpleDateFormat2.format(sd);
								String t2 = simpleDateFormat2.format(ed);
								timeTextView.setText(t1+"至"+t2);
								// Swapping the layouts moves the user on to the filing step. This
								// happens only when the code is 0000.
								startLayout.setVisibility(View.GONE);
								endLayout.setVisibility(View.VISIBLE);
								
							}else {
								showMessageDialog(message, 2);
							}
						} catch (Exception e) {
							// Catching Exception, not just JSONException, also covers the date
							// parsing above, so a malformed date shows the same retry dialog.
							e.printStackTrace();
							showMessageDialog("获取数据失败请重试", 2);
						}

					}

				}, this, tag);

	}
	/**
	 * Sends the filing with the same taxpayer parameter as AskLoadTime. On code 0000 the dialog
	 * button closes the screen; on any other code it closes only the dialog.
	 */
	public void AskLoad(int tag) {
		NetParameters parameters = new NetParameters();
		parameters.addParam("requestype", "get");
		parameters.addParam("url", InterfaceUrl.LSB);
		parameters.addParam(
				"nsrsbh",
				(String) SharedPreferencesUtils.getParam(this,
						SharedPreferencesUtils.login_swryGh, "123"));

		new NetRequestInterfaceImp().dorequest(parameters,
				new NetResponseListener() {

					@Override
					public void onException(Exception e, int tag) {
						new MyToast(context, "网络不佳");
					}

					@Override
					public void onComplete(Object object, int tag) {
						try {
							JSONObject jsonObject = new JSONObject(
									object.toString());
							String code = jsonObject.getString("code");
							String message = jsonObject.getString("message");
							if (code != null && code.equals("0000")) {
								showMessageDialog(message, 1);
							}else {
								showMessageDialog(message, 2);
							}
						} catch (JSONException e) {
							// Only JSONException can occur in this path, since no dates are parsed
							// here.
							e.printStackTrace();
							showMessageDialog("获取数据失败请重试", 2);
						}
					}

				}, this, tag);

	}

	// 提示弹出框
	private void showMessageDialog(String msg, int tag) {
		// Each call builds a new dialog and stores it in the field, and the click listeners below
		// read that field when tapped.
		messageDialog = new MessageDialog(this, msg);
		// A tag of 1 makes the button also finish the activity. Any other tag only dismisses the
		// dialog, so the user stays on the screen.
		if (tag == 1) {
			messageDialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					messageDialog.dismiss();
					ScreenSwitch.finish(context);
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

}
