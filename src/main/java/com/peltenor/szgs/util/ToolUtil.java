/*
 * Static helpers shared across the app: text cache files under MyApplication.file_db, login
 * details in the SharedPreferences file named by LOGIN, network and phone-number checks,
 * date-range validation, and a few dialogs and intents. SaveCacheTxt writes a string on a
 * background thread, and getSaveCacheTxt reads it back through getStringByInpuStream. A read
 * issued before that thread finishes may therefore not see the new text. saveLoginCache, the
 * getLoginCache readers and clearCache share the LOGIN file. chackLoginState and chackLogin
 * instead read a login_limit flag through SharedPreferencesUtils.
 */
package com.peltenor.szgs.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evvelia.android.library.util.BaseTools;
import com.evvelia.android.library.util.ExceptionUtil;
import com.evvelia.android.library.util.MyToast;
import com.evvelia.android.library.util.ScreenSwitch;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.app.LogingActivity;
import com.peltenor.szgs.app.MyApplication;
import com.peltenor.szgs.app.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具通用类
 * **/
@SuppressLint("SimpleDateFormat")
public class ToolUtil extends BaseTools { 
		   /**
		    * LOGIN names the preferences file that holds the login cache, and ISLOGIN names the
		    * boolean flag inside it.
		    */
		   public static final String ISLOGIN = "islogin";
		   public static final String SIZE = "size";
		   public static final String LOGIN = "login";
		   public static final String TEXTSIZE = "textsize";
		   public static final String ZSKIMPORT = "zskimport";
		   public static final String FGKIMPORT = "fgkimport";
		   public static final String ISZSKIMPORT = "iszskimport";
		   public static final String ISFGKIMPORT = "isfgkimport";
		   public static final String CACHEZSK = "cachezsk";
		   public static final String CACHEFGK = "cachefgk";
		   public static final String CACHEZSKBOOL = "cachezskbool";
		   public static final String CACHEFGKBOOL = "cachefgkbool";
		   public static final String PROGRESS = "progress";
		   public static final String NPROGRESS = "nprogress";
				
			public static void calltelephone(final String phonenumber,Context context) {
				// ACTION_CALL places the call at once instead of opening the dialer, so the app
				// needs the CALL_PHONE permission; the number is appended to "tel:" as given.
				final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ phonenumber));
				context.startActivity(intent); 
			}
			
			/**
			 * Returns immediately. A new thread creates nametxt + ".txt" in MyApplication.file_db
			 * and replaces any earlier content, because FileOutputStream opens without append.
			 * Errors go to ExceptionUtil.handle and are never reported to the caller.
			 */
			public static  void SaveCacheTxt(final String contexttxt,final String nametxt){
				   
						new Thread(new Runnable() {
							
							public void run() {
								
									File file = new File(MyApplication.file_db,nametxt+".txt");
									try {
										if (!file.exists()) 
											file.createNewFile();
	                                    FileOutputStream outputStream = new FileOutputStream(file);
	                                    try {
	                                    InputStream  tInputStringStream = new ByteArrayInputStream(contexttxt.getBytes("UTF-8"));
	                                    // For a ByteArrayInputStream, available() is the whole
	                                    // remaining byte count, so this single read copies the
	                                    // entire UTF-8 encoding of the text.
	                                    byte buffer[] = new byte[tInputStringStream.available()];
	                                    tInputStringStream.read(buffer);
	                                    outputStream.write(buffer, 0, buffer.length);
	                                    outputStream.flush();
	                                    tInputStringStream.close();
	                                    } finally {
	                                    // Closing in finally releases the file even when the write
	                                    // or flush throws.
	                                    outputStream.close();
	                                    }
									} catch (FileNotFoundException e1) {
										ExceptionUtil.handle(e1);
									} catch (IOException e1) {
										ExceptionUtil.handle(e1);
									}
									
							}
						}).start(); 
					   }
			
				 /**
				  * Reads back a file written by SaveCacheTxt under the same name and returns null
				  * when that file does not exist. Line breaks are lost, because
				  * getStringByInpuStream joins lines without them.
				  */
				 public static String getSaveCacheTxt(String nametxt) {
						String targetString = null;
								File iofile = new File(MyApplication.file_db,nametxt+".txt");
								InputStream fileInputStream  = null;
								try {
										fileInputStream = new FileInputStream(iofile);
										targetString = ToolUtil.getStringByInpuStream(fileInputStream, "UTF-8");
								} catch (FileNotFoundException e1) {
									e1.printStackTrace();
								} finally {
											try {
												if(fileInputStream!=null){
													fileInputStream.close();
												}
											
											} catch (IOException e) {
												e.printStackTrace();
											}
									}
						return targetString;
						}
				 
				 /**
				  * Decodes the stream with charset newCode and concatenates the lines with their
				  * terminators removed, so "a\nb\r\n" becomes "ab". Closing the reader in finally
				  * also closes the stream passed in. If an IOException occurs partway through, it
				  * is printed and the text read so far is returned.
				  */
				 public static String getStringByInpuStream(InputStream inputStream,String newCode) {
						BufferedReader reader=null;
						StringBuilder sBuilders = null;
						try {
							   reader = new BufferedReader(new InputStreamReader(inputStream,newCode));
								sBuilders = new StringBuilder();
								String line = null;
								while ( (line = reader.readLine()) != null) {
									sBuilders.append(line);
								}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}catch (IOException e) {
							e.printStackTrace();
						}
						finally{
							if(reader!=null){
								try {
									reader.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
						
						return sBuilders.toString();
					}
				/**
				 * Wi-Fi is checked first; mobile data is checked only when Wi-Fi is absent or not
				 * connected, and no mobile network at all counts as offline.
				 */
				public static boolean checkNetwork(Context context) {
							// Only the Wi-Fi and mobile network types are queried; other
							// transports never count as connected.
							ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
							NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
							boolean isNet = true;
							if (info == null || !info.isConnected()) {
								info = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
								if (info != null) {
									isNet = info.isConnected();
								} else {
									isNet = false;
								}
							}
							return isNet;
						}
					public static boolean isMobileNO(String mobiles) {
					        // Accepts exactly 11 digits: 13 plus any digit, 15 plus any digit
					        // except 4, or 18 plus 0 or 5 to 9, followed by eight more digits. For
					        // example, "15812345678" matches and "15412345678" does not. The comma
					        // inside [^4,\D] only excludes a comma, which \D already excludes.
					        Pattern p = Pattern
					                .compile("^((13[0-9])|(15[^4,\\D])|(18[05-9]))\\d{8}$");
					        Matcher m = p.matcher(mobiles);
					        return m.matches();
					    }
					public static Dialog  showAlertDialog(Context context,View view,String title){
							// The dialog is returned without being shown, so the caller must call
							// show().
							Dialog dialog=new Dialog(context);
							dialog.setTitle(title);
							dialog.setContentView(view);
						return dialog;
					}
					public static String  Stringreplace(String s){
								// Strips carriage returns, newlines, tabs and the full-width
								// ideographic space, but keeps ordinary spaces.
								return s.replace("\r", "").replace("\n", "").replace("\t", "").replace("　", "");
					}
					public static String getFilename(String absoluteURL) {
							// Returns the text after the last '/'. With no slash, lastIndexOf
							// gives -1, so the whole string comes back; a trailing slash yields
							// "".
							return absoluteURL.substring(absoluteURL.lastIndexOf('/') + 1, absoluteURL.length());
					}
					@SuppressWarnings("deprecation")
					public static boolean compareCalendar(Activity activity,String qx, String rq) {
							boolean b = true;
									try {
										if(!(TextUtils.isEmpty(qx)&&TextUtils.isEmpty(rq))){
											if((TextUtils.isEmpty(qx)&&!TextUtils.isEmpty(rq))){
										    	 new MyToast(activity, "请输入起止日期");
												 return b=false;
														}
										   if((!TextUtils.isEmpty(qx)&&TextUtils.isEmpty(rq))){
											 new MyToast(activity, "请输入截止日期");
											 return b=false;
										      }
										
										// SimpleDateFormat is lenient by default, so an
										// out-of-range field such as month 13 rolls over into the
										// next year instead of raising ParseException.
										SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
										Calendar qxcal = Calendar.getInstance();
										Calendar rqcal = Calendar.getInstance();
										qxcal.setTime(simple.parse(qx));
										rqcal.setTime(simple.parse(rq));
										if (rqcal.getTimeInMillis() < qxcal
												.getTimeInMillis()) {
											new MyToast(activity, activity.getString(R.string.dataleat));
											return b=false;
										}
									}
									} catch (ParseException e) {
										e.printStackTrace();
										return b=false;
									}
							return b;
					}
					
					
					@SuppressLint("WorldReadableFiles")
					public static void  saveLoginCache(Context context,String nsrmc,String swglm){
						 // Sets ISLOGIN to true and stores nsrmc and swglm together. commit writes
						 // synchronously; its success result is ignored.
						 SharedPreferences sp = context.getSharedPreferences(LOGIN,Context.MODE_PRIVATE);
							SharedPreferences.Editor mEditor = sp.edit(); 
							mEditor.putBoolean(ISLOGIN,true);
							mEditor.putString("nsrmc", nsrmc);
							mEditor.putString("swglm", swglm);
						    mEditor.commit(); 
					}
					
					@SuppressLint("WorldReadableFiles")
					public static String  getLoginCachensrmc(Context context){
						// Returns "" when nothing has been saved yet or after clearCache.
						SharedPreferences	mSharedPreferences = context.getSharedPreferences(LOGIN,Context.MODE_PRIVATE);
						return mSharedPreferences.getString("nsrmc","");
					}
					
					@SuppressLint("WorldReadableFiles")
	                public static boolean  getLoginCache(Context context){
	                	 // Returns false until saveLoginCache has run, and again after clearCache.
	                	 SharedPreferences mSharedPreferences = context.getSharedPreferences(LOGIN,Context.MODE_PRIVATE);
						return mSharedPreferences.getBoolean(ISLOGIN,false);
					}
					@SuppressLint("WorldReadableFiles")
	                public static String  getLoginCacheSwglm(Context context){
	                	SharedPreferences sp = context.getSharedPreferences(LOGIN,Context.MODE_PRIVATE);
						return sp.getString("swglm","");
					}
					
					
					
					
					@SuppressLint("WorldReadableFiles")
					public static  void  clearCache(Context context){
						// Removes every key in the LOGIN file, including ISLOGIN. The login_limit
						// flag read by chackLoginState goes through SharedPreferencesUtils and is
						// not touched here.
						SharedPreferences sp = context.getSharedPreferences(LOGIN,Context.MODE_PRIVATE);
						 SharedPreferences.Editor mEditor = sp.edit(); 
								 mEditor.clear();
								 mEditor.commit();
					}
					
					public static void  dialog(final Context context){
						   // The message says no text reader is installed and offers to download
						   // one. Confirm opens a web page with ACTION_VIEW; Cancel only
						   // dismisses. The dialog is shown immediately, so context has to be an
						   // Activity for the window to attach.
						   AlertDialog.Builder builder=new AlertDialog.Builder(context);
							builder.setMessage("您还没安装手机文本阅读器，请安装后在尝试，是否立刻下载安装?");
							builder.setTitle("提示");
							builder.setPositiveButton("确认",
									new android.content.DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which) {
											dialog.dismiss();
											Intent intent = new Intent();
					    					intent.setAction(Intent.ACTION_VIEW);  
					    					Uri content_url = Uri.parse("http://android.d.cn/software/4309.html");  
					    					intent.setData(content_url);  
					    					context.startActivity(intent);
										}
									});
							builder.setNegativeButton("取消",
									new android.content.DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which) {
											dialog.dismiss();
										}
									});
							Dialog a = builder.create();
							a.show();
					}
					
					public static void clearEditText(EditText edittext,ImageView usernamecleat){
						String etext = edittext.getText().toString();
	                    // The field is cleared and the clear icon hidden only when the field has
	                    // text; an already empty field leaves the icon's visibility unchanged.
	                    if(!etext.equals("")&&etext!=null){
	                    	edittext.setText("");
	                    	usernamecleat.setVisibility(View.GONE);
	                    }
					}
					
					@SuppressWarnings("static-access")
					public static boolean chackLoginState(Context context){
						// Reads login_limit with a default of false. When the flag is not true, it
						// opens LogingActivity and returns false, so the caller should abandon the
						// action that needed a login.
						boolean b=true;
						Boolean loginStatus = (Boolean) SharedPreferencesUtils.getParam(context, SharedPreferencesUtils.login_limit, false);
						if(loginStatus.booleanValue() != true){
							ScreenSwitch.switchActivity(context,LogingActivity.class,null);
							b=false;
						}
						return b;
					}
					
					@SuppressWarnings("static-access")
					public static boolean chackLogin(Context context){
						// Reads the same login_limit flag as chackLoginState but never navigates.
						Boolean loginStatus = (Boolean) SharedPreferencesUtils.getParam(context, SharedPreferencesUtils.login_limit, false);
						return loginStatus.booleanValue();
					}

}
