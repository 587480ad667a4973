/*
 * Lets the user pick a date in a dialog and writes it into one TextView, either as yyyy-MM-dd or
 * as yyyy年MM月dd日. Each show call builds a new DatePicker and, when the view already has text,
 * starts the picker on that date. On confirm it writes the chosen date back with zero-padded month
 * and day; cancel leaves the text as it was. Both buttons hide the soft keyboard. The context and
 * view are fixed when the helper is built, so one helper serves one field.
 */
package com.peltenor.szgs.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DatePickerHelper {
	private Context context;
	private TextView tv;
	public DatePickerHelper(Context context, TextView tv){
		this.context = context;
		this.tv = tv;
	}
	
	public void showDialog(String title){
		final DatePicker picker = new DatePicker(context);
		// With empty text the picker is never given a date and opens on its own default.
		if(!"".equals(tv.getText().toString())){
			Calendar c = Calendar.getInstance();
			Date mDate;
			try {
				// This is the same pattern the confirm button writes, so reopening the dialog
				// starts on the date chosen last time.
				mDate = new SimpleDateFormat("yyyy-MM-dd").parse(tv.getText().toString());
				c.setTime(mDate);
			} catch (ParseException e) {
				// Text that does not parse as yyyy-MM-dd opens the picker on today.
				c.setTime(new Date());
			}
			// Calendar.MONTH and DatePicker months both count from zero, so the value is passed on
			// unchanged; the null means no listener is set for changes.
			picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
		}
		new AlertDialog.Builder(context).setView(picker).setTitle(title)
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				// The picker's window token is used because the picker is the view this dialog
				// adds.
				imm.hideSoftInputFromWindow(picker.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				// getMonth counts from zero, so an index below 9 is a month from 1 to 9 and needs
				// a leading zero; for example, month index 2 and day 5 give "-03-05".
				if(picker.getMonth()<9){
					if(picker.getDayOfMonth()<10){
						tv.setText(picker.getYear()+"-0"+(picker.getMonth()+1)+"-0"+picker.getDayOfMonth());
					}else{
						tv.setText(picker.getYear()+"-0"+(picker.getMonth()+1)+"-"+picker.getDayOfMonth());
					}
					
				}else{
					if(picker.getDayOfMonth()<10){
						tv.setText(picker.getYear()+"-"+(picker.getMonth()+1)+"-0"+picker.getDayOfMonth());
					}else{
						tv.setText(picker.getYear()+"-"+(picker.getMonth()+1)+"-"+picker.getDayOfMonth());
					}
				}
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(picker.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}).show();
	}
	
	public void showTextDialog(String title){
		final DatePicker picker = new DatePicker(context);
		if(!"".equals(tv.getText().toString())){
			Calendar c = Calendar.getInstance();
			Date mDate;
			try {
				// Only text in the same 年月日 form that this dialog writes will parse.
				mDate = new SimpleDateFormat("yyyy年MM月dd日").parse(tv.getText().toString());
				c.setTime(mDate);
			} catch (ParseException e) {
				// Unparseable text opens the picker on today's date.
				c.setTime(new Date());
			}
			picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
		}
		new AlertDialog.Builder(context).setView(picker).setTitle(title)
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(picker.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				// Same padding rule as the dash format; for example, month index 10 and day 7 give
				// "11月07日".
				if(picker.getMonth()<9){
					if(picker.getDayOfMonth()<10){
						tv.setText(picker.getYear()+"年"+"0"+(picker.getMonth()+1)+"月"+"0"+picker.getDayOfMonth()+"日");
					}else{
						tv.setText(picker.getYear()+"年"+"0"+(picker.getMonth()+1)+"月"+picker.getDayOfMonth()+"日");
					}
					
				}else{
					if(picker.getDayOfMonth()<10){
						tv.setText(picker.getYear()+"年"+(picker.getMonth()+1)+"月"+"0"+picker.getDayOfMonth()+"日");
					}else{
						tv.setText(picker.getYear()+"年"+(picker.getMonth()+1)+"月"+picker.getDayOfMonth()+"日");
					}
				}
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(picker.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}).show();
	}
}
