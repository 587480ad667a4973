/*
 * Shows one news or regulation item. The title, id and type come from the launching intent's
 * extras, and the type picks which endpoint AakTaskload queries. Control runs from onCreate to
 * AakTaskload, then to the listener's onComplete, then to initview, which fills the headline, the
 * send time and a WebView; a network failure ends in a toast instead. Both the back key and the
 * left button close the screen through ScreenSwitch.
 */
package com.peltenor.szgs.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.dialog.LoadDialog;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.ScreenSwitch;
import com.peltenor.szgs.api.InterfaceUrl;
import com.peltenor.szgs.bean.AddNewsInfo;
import com.peltenor.szgs.util.ParseJsonUtil;

/**
 * 资讯详情
 * 
 */
public class NewsInfoActivity extends Activity implements View.OnClickListener {
	private String id;
	private String title;
	private int type;
	private LoadDialog dialog;
	private TextView tv_tz_title, tv_tz_time;
	private WebView webView;
	private TextView title_tv;
	private Context context;
	private Button btn_left;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsinfoactivity);
		context = this;
		// The caller must supply the extras; a missing title or id reads as null, and a missing
		// type reads as 0.
		Bundle bundle = getIntent().getExtras();
		title = bundle.getString("title");
		id = bundle.getString("id");
		type = bundle.getInt("type");
		btn_left = (Button) findViewById(R.id.btn_left);
		title_tv = (TextView) findViewById(R.id.title_tv);
		tv_tz_title = (TextView) findViewById(R.id.tv_tz_title);
		tv_tz_time = (TextView) findViewById(R.id.tv_tz_time);
		webView = (WebView) findViewById(R.id.webview);
		btn_left.setOnClickListener(this);
		title_tv.setText(title);
		AakTaskload(type);
	}

	public void AakTaskload(int tag) {
		NetParameters netParameters = new NetParameters();
		// Type 0 queries FGK_LIST and type 1 queries NEWS_LIST, both with the item id; any other
		// value leaves the parameters empty before the request below.
		switch (tag) {
		case 0:
			netParameters.addParam("requestype", "get");
			netParameters.addParam("url", InterfaceUrl.FGK_LIST);
			netParameters.addParam("id", id);
			break;
		case 1:
			netParameters.addParam("requestype", "get");
			netParameters.addParam("url", InterfaceUrl.NEWS_LIST);
			netParameters.addParam("id", id);
			break;

		default:
			break;
		}
		new NetRequestInterfaceImp().dorequest(netParameters, new NetResponseListener() {

			@Override
			public void onException(Exception e, int tag) {
				// The loading dialog is dismissed only if it exists and is showing, so either
				// callback can run whether or not a dialog was ever shown.
				if (dialog != null) {
					if (dialog.isShowing())
						dialog.dismiss();
				}
				new MyToast(NewsInfoActivity.this, getString(R.string.no_network_connection_toast));
			}

			@Override
			public void onComplete(Object object, int tag) {
				if (dialog != null) {
					if (dialog.isShowing())
						dialog.dismiss();
				}
				// If parsing returns null, the views keep their layout defaults.
				AddNewsInfo allMainInfo = ParseJsonUtil.getInstance().parseAddNewsInfo(object.toString());
				if (allMainInfo != null) {
					initview(allMainInfo);
				}
			}
		}, context, tag);
	}

	@SuppressLint("NewApi")
	public void onBackPressed() {
		ScreenSwitch.finish(NewsInfoActivity.this);
		super.onBackPressed();
	}

	public void initview(AddNewsInfo allMainInfo) {
		tv_tz_title.setText(allMainInfo.getNotice_title());
		tv_tz_time.setText(getString(R.string.sendtime) + allMainInfo.getNotice_time());
		webView.loadUrl(allMainInfo.getImgUrl().replace("\\", ""));
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			ScreenSwitch.finish(this);
			break;
		default:
			break;
		}
	}
}
