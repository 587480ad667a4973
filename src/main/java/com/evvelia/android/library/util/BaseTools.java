/*
 * Stateless helpers for activities and views: measuring the display, building a list popup, and
 * reshaping text for display. Each method works only on its arguments.
 */
package com.evvelia.android.library.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.evvelia.android.library.R;
import com.evvelia.android.library.adapter.PopupAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class BaseTools {   
	/**获取窗口的宽度*/
	public static final int getWindowsWidth(Activity content){
		DisplayMetrics dm = new DisplayMetrics();
		// getMetrics fills dm for the default display, so the width is in physical pixels.
		content.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
	
	@SuppressLint("InflateParams")
	public static PopupWindow getPopupWindow(Context context,OnItemClickListener listener,String str[]){
		View view=LayoutInflater.from(context).inflate(R.layout.popupwindow, null);
		ListView listview=(ListView)view.findViewById(R.id.listview);
		listview.setOnItemClickListener(listener);
		listview.setAdapter(new PopupAdapter(context,str));
		// The width 180 is in pixels, not dp, so its on-screen size varies with density.
		PopupWindow popup=new PopupWindow(view, 180, LayoutParams.WRAP_CONTENT, true);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		// The empty background, with outside-touchable set, lets a touch outside the popup dismiss
		// it.
		popup.setBackgroundDrawable(new BitmapDrawable());
		return popup;
	}
	/**
	 * 时间格式化
	 */
	@SuppressLint("SimpleDateFormat")
	public static String dateFormat(String time){
		SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy年MM月dd日");
		// Input is parsed as yyyy-MM-dd and re-emitted in the year/month/day pattern above,
		// keeping zero padding.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		Date date=new Date();
		// If parsing fails, the text is returned as given. Text after the leading date is ignored.
		try {
			date=sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
			return time;
		}
		
		return dateFormat.format(date);
	}
	
	/**清除EditText的文字*/
	public static void clearEditText(EditText kindEdit,ImageView icon){
		String name=kindEdit.getText().toString();
		// Only a non-empty field is cleared and its icon hidden; otherwise nothing changes.
		if(!name.equals("") && name!=null){
			kindEdit.setText("");
			icon.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Null, empty and the literal string "null" all become the placeholder 无; other text passes
	 * through unchanged.
	 */
	public static String removeNullStr(String temp){
		if(TextUtils.isEmpty(temp) || temp.equals("null"))
			return "无";
		else
			return temp;
	}
}
