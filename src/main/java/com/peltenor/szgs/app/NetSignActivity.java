/*
 * Lets the user sign for an online-purchase invoice by typing or scanning its barcode and sending
 * it to the server. The scan image opens CaptureActivity, and onActivityResult puts the returned
 * text into the input field. The sign button checks that the field is not empty and then calls
 * AakTaskload, which sends the code and shows a toast for the server's answer.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zxing.activity.CaptureActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发票扫描收货
 * 
 */
public class NetSignActivity extends Activity implements View.OnClickListener {
	private ImageView signImg;
	private Button btnSign;
	private TextView tv_title;
	private ClearEditText inputCode;
	private Button btn_left;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the findViewById lookups below, because each lookup
		// searches this content view.
		setContentView(R.layout.activity_net_examin);
		signImg = (ImageView) findViewById(R.id.scan_img);
		signImg.setOnClickListener(this);

		btnSign = (Button) findViewById(R.id.btn_sign);
		btnSign.setOnClickListener(this);

		tv_title = (TextView) findViewById(R.id.title_tv);
		tv_title.setText("网购发票签收");
		inputCode = (ClearEditText) findViewById(R.id.scan_et_fpdm);
		btn_left = (Button) findViewById(R.id.btn_left);
		btn_left.setOnClickListener(this);
		super.onCreate(savedInstanceState);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.scan_img:
			Intent openCameraIntent = new Intent(NetSignActivity.this,
					CaptureActivity.class);
			// Request code 0 is passed, but onActivityResult checks only the result code.
			startActivityForResult(openCameraIntent, 0);
			break;
		case R.id.btn_sign:
			// Only an empty field is refused; a string of spaces passes here, but AakTaskload
			// trims it to empty before sending.
			if (TextUtils.isEmpty(inputCode.getText().toString())) {
				new MyToast(NetSignActivity.this, "请先扫描或填写条形码");
			} else {
				AakTaskload(InterfaceConst.wanggou);
			}
			break;
		case R.id.btn_left:
			ScreenSwitch.finish(NetSignActivity.this);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 处理扫描结果（在界面上显示）
		if (resultCode == RESULT_OK) {
			// On RESULT_OK the scanner's text is read from the "result" extra and replaces
			// whatever was typed.
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			inputCode.setText(scanResult);
		}
	}
	/**
	 * Sends the typed or scanned code as "emsdh" in a GET request. The tag is handed to the
	 * listener unchanged; the sign button passes InterfaceConst.wanggou.
	 */
	public void AakTaskload(int tag) {
		NetParameters netParameters = new NetParameters();
		netParameters.addParam("requestype", "get");
		netParameters.addParam("url", InterfaceUrl.WGFPQSHOU);
		// The stored login value is sent as nsrsbh; if nothing is stored, the literal "123" is
		// sent instead.
		netParameters.addParam("nsrsbh", (String) SharedPreferencesUtils.getParam(
				this, SharedPreferencesUtils.login_swryGh, "123"));
		netParameters.addParam("emsdh", inputCode.getText().toString().trim());
		new NetRequestInterfaceImp().dorequest(netParameters,
				new NetResponseListener() {

					@Override
					public void onException(Exception e, int tag) {
						new MyToast(NetSignActivity.this, "网络不佳");
					}

					@Override
					public void onComplete(Object object, int tag) {
						try {
							JSONObject json = new JSONObject(object.toString());
							// Only response code "0000" counts as signed, and any other code shows
							// the already-signed-or-not-found message. Unparseable JSON or a
							// missing code field falls into the catch below and shows the
							// submit-error toast.
							if (json.getString("code").equals("0000")) {
								new MyToast(NetSignActivity.this,
										"网购发票验收成功!");
							} else {
								new MyToast(NetSignActivity.this,
										"已验收或不存在该条网购发票信息！");
							}
						} catch (JSONException e) {
							new MyToast(NetSignActivity.this, "提交异常");
							e.printStackTrace();
						}
					}
				}, this, tag);
	}
}
