/*
 * Shows a splash layout with "版本号：V." followed by the version name from CurrentVersion. A one-shot
 * Timer then finishes the activity after 2000 ms and cancels itself so its thread ends.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.peltenor.szgs.bean.CurrentVersion;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 欢迎页面
 * 
 */
public class LogoActivity extends Activity{

	private TextView tv_sion;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);
		tv_sion = (TextView) findViewById(R.id.tv_sion);
		String verName = CurrentVersion.getVerName(this);
		tv_sion.setText("版本号：V." + verName);
		// 定时器，两秒后关闭页面
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				LogoActivity.this.finish();
				timer.cancel(); // 任务只有一次, 结束定时器线程
			};
		}, 2000);
	}

}
