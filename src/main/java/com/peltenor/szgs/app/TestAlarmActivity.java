/*
 * Schedules a test alarm for the start of the next minute when the button is pressed.
 */
package com.peltenor.szgs.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.widget.alarmclock.AlarmHelper;
import com.widget.alarmclock.ObjectPool;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * 测试闹钟
 */
public class TestAlarmActivity extends Activity{
    private Button testBtn ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testalarm);
        testBtn = (Button)findViewById(R.id.test_btn) ;
        testBtn.setOnClickListener(testBtnClickListener);
    }
    
    
    View.OnClickListener testBtnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Each click stores a new AlarmHelper in the shared ObjectPool field, replacing any
			// earlier one.
			ObjectPool.mAlarmHelper = new AlarmHelper(TestAlarmActivity.this);
			Date date = Calendar.getInstance().getTime();
			// Seconds are zeroed before a minute is added, so a click at 10:15:42.350 targets
			// 10:16:00.350, because setSeconds keeps the milliseconds.
			date = DateUtils.setSeconds(date, 0);
			date = DateUtils.addMinutes(date, 1);
			ObjectPool.mAlarmHelper.openAlarm(32, date.getTime());
		}
	};

}
