/*
 * Checks an invoice with the server. The user enters the invoice code, number, amount and issue
 * date, with the date chosen through a DatePickerHelper dialog. The query button validates the
 * fields in order, stops at the first failing one with a toast, and then sends all four to FPCY.
 * The reply's code decides the outcome: 0000 shows the server's message, and anything else shows a
 * fixed prompt to check the input and try again.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.ScreenSwitch;
import com.evvelia.android.library.view.ClearEditText;
import com.peltenor.szgs.api.InterfaceUrl;
import com.peltenor.szgs.util.DatePickerHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ExaminationActivity extends Activity implements
		View.OnClickListener {
	private ClearEditText fpdmClearEditText;
	private ClearEditText fphmclearEditText;
	private ClearEditText fpjeClearEditText;
	private ClearEditText kprqClearEditText;
	private Button btn_query;
	private Button btn_left;
	private TextView tv_title;

	private String fpdm;
	private String fphm;
	private String kpje;
	private String kprq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_examination);
		fpdmClearEditText = (ClearEditText) findViewById(R.id.et_fpdm);
		fphmclearEditText = (ClearEditText) findViewById(R.id.et_fphm);
		fpjeClearEditText = (ClearEditText) findViewById(R.id.et_fpje);
		kprqClearEditText = (ClearEditText) findViewById(R.id.tv_kprq);
		btn_query = (Button) findViewById(R.id.btn_query);
		btn_left = (Button) findViewById(R.id.btn_left);
		tv_title = (TextView)findViewById(R.id.title_tv);
		tv_title.setText("发票查验");
		btn_query.setOnClickListener(this);
		btn_left.setOnClickListener(this);
		kprqClearEditText.setOnClickListener(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the date field opens a picker titled 请选择日期 and passes it this field.
		case R.id.tv_kprq:
			new DatePickerHelper(this, kprqClearEditText).showDialog("请选择日期");
			break;
		case R.id.btn_query:
			fpdm = fpdmClearEditText.getText().toString();
			fphm = fphmclearEditText.getText().toString();
			kpje = fpjeClearEditText.getText().toString();
			kprq = kprqClearEditText.getText().toString();
			// Length is checked only as a minimum. A 13-character code passes, and the content is
			// not checked to be digits.
			if (TextUtils.isEmpty(fpdm) || fpdm.length() < 12) {
				new MyToast(this, "请输入12位发票代码");
				break;
			}
			// As with the code, 8 is only a minimum, so longer numbers pass.
			if (TextUtils.isEmpty(fphm) || fphm.length() < 8) {
				new MyToast(this, "请输入8位发票号码");
				break;
			}
			// The amount and the date only need to be non-empty; their format is not checked
			// before sending.
			if (TextUtils.isEmpty(kpje)) {
				new MyToast(this, "请输入开票金额");
				break;
			}
			if (TextUtils.isEmpty(kprq)) {
				new MyToast(this, "请输入开票日期");
				break;
			}

			NetParameters parameters = new NetParameters();
			parameters.addParam("requestype", "get");
			parameters.addParam("url", InterfaceUrl.FPCY);
			// The request names differ from the local ones: fphm is sent as fpqh and kpje as je.
			parameters.addParam("fp_dm", fpdm);
			parameters.addParam("fpqh", fphm);
			parameters.addParam("je", kpje);
			parameters.addParam("kprq", kprq);

			new NetRequestInterfaceImp().dorequest(parameters,
					new NetResponseListener() {

						@Override
						public void onException(Exception e, int tag) {
							new MyToast(ExaminationActivity.this, "网络不佳");
						}

						@Override
						public void onComplete(Object object, int tag) {
							// If the reply is not JSON or has no code, code stays 9999 and the
							// retry prompt is shown. If code is 0000 but message is missing, the
							// default text here is shown instead.
							String code = "9999";
							String message = "查询结果相符";
							try {
								JSONObject jsonObject = new JSONObject(
										object.toString());
								code = jsonObject.getString("code");
								message = jsonObject.getString("message");
							} catch (JSONException e) {
								e.printStackTrace();
							}
							if (code.equals("0000")) {
								// The server separates parts of its message with <link>. Each is
								// replaced by a comma before display, so a<link>b shows as a,b.
								new MyToast(ExaminationActivity.this,
										message.replace("<link>", ","));
							} else {
								new MyToast(ExaminationActivity.this, "无法查询，请核对后再次查询");
							}
						}
					}, this, 100000);
			break;
		case R.id.btn_left:
			ScreenSwitch.finish(this);
			break;
		default:
			break;
		}
	}
}
