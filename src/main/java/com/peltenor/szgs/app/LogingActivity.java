/*
 * Signs a user in with a taxpayer ID and password and, on success, records the session in shared
 * preferences. onClick checks that both fields are non-empty and then calls AakTaskload, which
 * sends a GET through NetRequestInterfaceImp. The response listener either shows an error toast or
 * does four things: it stores the user's names, sets login_limit, finishes the screen and sends
 * two local broadcasts to listeners for the FourthFragment and ThirdFragment actions.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.ScreenSwitch;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.evvelia.android.library.view.ClearEditText;
import com.peltenor.szgs.api.InterfaceConst;
import com.peltenor.szgs.api.InterfaceUrl;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

/**登陆*/
public class LogingActivity extends Activity implements View.OnClickListener {
	private Context context;
	private Button leftButton ;
	private FancyButton logingFancyButton;
	private TextView title_tv;
	private ClearEditText nameClearEditText;
	private ClearEditText passwordClearEditText;
	@Override 
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loging);
		context=this;
		nameClearEditText=(ClearEditText) findViewById(R.id.et_nsrsbh);
		passwordClearEditText=(ClearEditText) findViewById(R.id.et_password);
		leftButton  =(Button) findViewById(R.id.btn_left);
		title_tv  =(TextView) findViewById(R.id.title_tv);
		logingFancyButton=(FancyButton) findViewById(R.id.btn_loging);
		title_tv.setText("用户登陆");

		leftButton.setOnClickListener(this);
		logingFancyButton.setOnClickListener(this);

	}
	/**
	 * The tag is passed to dorequest and handed back to both callbacks, which do not use it. Both
	 * fields are trimmed here, but onClick checks them untrimmed, so input of only spaces is sent
	 * as an empty string.
	 */
	public void AakTaskload(int tag) {
		NetParameters netParameters = new NetParameters();
		netParameters.addParam("requestype", "get");
		netParameters.addParam("url",InterfaceUrl.LOGIN);
		netParameters.addParam("nsrsbh",nameClearEditText.getText().toString().trim());
		netParameters.addParam("password", passwordClearEditText.getText().toString().trim());
		new NetRequestInterfaceImp().dorequest(netParameters, new NetResponseListener() {
			@Override
			public void onException(Exception e, int tag) {
				// Any request failure ends in this single toast, with no retry.
				new MyToast(context, "网络不佳");
			}
			@Override
			public void onComplete(Object obj, int tag) {
				JSONObject param;
				try {
					param = new JSONObject(obj.toString());
					// Success is the string code "0000", and any other code shows the server's
					// message field instead.
					if(param.getString("code").equals("0000")){
						JSONObject entity=param.getJSONObject("entity");
						// Each value is stored before the next field is read. If USER_NAME is
						// missing, NAME is already saved but login_limit stays unset when the
						// JSONException is caught.
						SharedPreferencesUtils.setParam(context,SharedPreferencesUtils.login_swryGh,entity.getString("NAME"));
						SharedPreferencesUtils.setParam(context,SharedPreferencesUtils.login_swryXm,entity.getString("USER_NAME"));
						SharedPreferencesUtils.setParam(context,SharedPreferencesUtils.login_limit,true);
						// finish does not stop this method, so both broadcasts still go out after
						// the screen is asked to close.
						ScreenSwitch.finish((Activity)context);
						//用户登陆新增通知
					    String ACTION_NAME_FourthFragment = "com.peltenor.szgs.app.FourthFragment";
				        String ACTION_NAME_ThirdFragment = "com.peltenor.szgs.app.ThirdFragment";
						Intent mIntent_FourthFragment = new Intent(ACTION_NAME_FourthFragment);
						mIntent_FourthFragment.putExtra("todo", 0);
						Intent mIntent_ThirdFragment = new Intent(ACTION_NAME_ThirdFragment);
						mIntent_ThirdFragment.putExtra("todo", 0);
						LocalBroadcastManager.getInstance(LogingActivity.this).sendBroadcast(mIntent_FourthFragment);
						LocalBroadcastManager.getInstance(LogingActivity.this).sendBroadcast(mIntent_ThirdFragment);
					}else{
						new MyToast(context, param.getString("message"));
					}
				} catch (JSONException e) {
					new MyToast(context, "用户登陆异常");
					e.printStackTrace();
				}
			}
		}, context, tag);		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_loging:
			String  name=nameClearEditText.getText().toString();
			String  password=passwordClearEditText.getText().toString();
			// An empty field stops here with a toast, and no request is sent.
			if(TextUtils.isEmpty(name)){
				new MyToast(this, "纳税人识别号不可为空");
				return;
			}
			if(TextUtils.isEmpty(password)){
				new MyToast(this,"密码不可为空");
				return; 
			}
			AakTaskload(InterfaceConst.login);
			break;
		case R.id.btn_left:
			ScreenSwitch.finish(this);
			break;
		default:
			break;
		}
	}

}
