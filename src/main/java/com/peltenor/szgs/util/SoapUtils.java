/*
 * Sends three kinds of encrypted XML requests to one HTTP endpoint and reports each outcome to an
 * Android Handler. Each request builds an XML envelope and passes it through SecUtils.encryptAES.
 * It then POSTs it over a connection from getConnect, decrypts the reply with SecUtils.decryptAES,
 * parses it with dom4j and checks RETURNCODE. Success posts message what=1 carrying one response
 * field, while server errors, HTTP errors and exceptions post what=2. dorequest ties this
 * together: it runs doRequest on a new thread, receives the messages on the caller's Handler,
 * retries failures and finally calls a NetResponseListener.
 */
package com.peltenor.szgs.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.util.ExceptionUtil;
import com.evvelia.android.library.util.HBLog;
import com.evvelia.android.library.util.SharedPreferencesUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.json.JSONException;

public class SoapUtils{
	/** URLValue是http监听服务地址 */
	private static String urlValue = "http://203.0.113.10:7003/MbiIntAuth/outIntf";
	/**
	 * Each thread gets its own SimpleDateFormat, because that class is not safe to share and
	 * requests are built on whichever worker thread dorequest starts. The pattern stops at the
	 * hour, so every secKey computed within the same clock hour is identical, and it changes when
	 * the hour rolls over.
	 */
	@SuppressLint("SimpleDateFormat")
	private static ThreadLocal<SimpleDateFormat> datetimeFormat = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH");
		}
	};
	/** 重新请求次数 */
	private int repetcount = 0;
	
	/**
	 * Returns an already connected POST connection with 30-second connect and read timeouts. An
	 * IOException is printed and rethrown, so callers get either a connected instance or an
	 * exception, never null.
	 */
	public static HttpURLConnection getConnect() throws IOException {
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(urlValue);
	        urlConnection = (HttpURLConnection) url.openConnection(); 
	        //一定要设置 Doutput 为true 
	        urlConnection.setDoOutput(true);
	        urlConnection.setDoInput(true);
	        urlConnection.setUseCaches(false);
	        urlConnection.setInstanceFollowRedirects(true);   
	        urlConnection.setConnectTimeout(30000);
	        urlConnection.setReadTimeout(30000);
	        urlConnection.setRequestMethod("POST");
	        //设置content-type
	        urlConnection.setRequestProperty("Content-Type", "application/text");
	        urlConnection.connect();
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return urlConnection;
	}
	
	
	/***
	 * 
	 * 获取服务器系统时间
	 * 
	 * @throws Exception 
	 * 
	 */
	public static void GetSysTime(String Nsrsbh,Handler handler) throws Exception {  
    	// Builds the getSysTime envelope: custCode carries the Nsrsbh argument as given, and
    	// secKey is SecUtils.MD5 of the channel code followed by the hour-precision timestamp.
    	StringBuilder strMessage = new StringBuilder();
    	strMessage.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
    	strMessage.append("<park>");
    	strMessage.append("<sysCode>SZGSZSSW_MOBI</sysCode>");// 应用端渠道接入标识
    	strMessage.append("<intfCode> getSysTime</intfCode>");
    	strMessage.append("<custCode>").append(Nsrsbh).append("</custCode>");// 纳税人识别号
    	strMessage.append("<secKey>").append(SecUtils.MD5("SZGSZSSW_MOBI" + datetimeFormat.get().format(new java.util.Date()))).append("</secKey>");
    	strMessage.append("<content></content>");
    	strMessage.append("</park>");
		String result="";
		HttpURLConnection urlConnection = getConnect();
		//获取输出流 输出请求参数
		DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
		// writeBytes emits only the low byte of each char, so the encrypted text must be a
		// single-byte string to reach the server intact.
		String  reqMessage = SecUtils.encryptAES(strMessage.toString());
    	outputStream.writeBytes(reqMessage);
    	outputStream.flush();
    	urlConnection.getResponseCode();
    	//返回状态信息
    	int state = urlConnection.getResponseCode();
    	// Only status 200 reaches parsing; any other status posts what=2 with the status embedded,
    	// e.g. 500 gives 网络500错误.
    	if ( state == 200) {
			InputStream instream=urlConnection.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(instream, "UTF-8"));
			String line="";
			// Lines are joined with no separator, so line breaks in the transmitted text are
			// dropped before decryption.
			while((line=reader.readLine())!=null){
				result+=line;
			}
	    	Document document = DocumentHelper.parseText(SecUtils.decryptAES(result));
	    	Element rootElement = document.getRootElement();
	    	Element RETURNCODE = rootElement.element("RETURNCODE");
	    	Element RETURNMESSAGE = rootElement.element("RETURNMESSAGE");
	    	Element TIME = rootElement.element("TIME");
			// A reply without a RETURNCODE element makes this throw, and doRequest turns that
			// exception into a what=2 message.
			String RetCodeStr=RETURNCODE.getStringValue();
			
			// A000000 is the only code treated as success; any other code, or an empty one, sends
			// RETURNMESSAGE's text as a what=2 failure.
			if(RetCodeStr!=null && !(RetCodeStr.equals(""))){
				if(RetCodeStr.equals("A000000")){
					//放到消息队列里面处理
					handleApiResponse(handler, TIME.getStringValue());
				}else{
					Message msgMessage = handler.obtainMessage();
			    	msgMessage.obj = RETURNMESSAGE.getStringValue();
			    	msgMessage.what = 2;
			    	handler.sendMessage(msgMessage);
				}
			}else{
				Message msgMessage = handler.obtainMessage();
		    	msgMessage.obj = RETURNMESSAGE.getStringValue();
		    	msgMessage.what = 2;
		    	handler.sendMessage(msgMessage);
			}
		}else{//http返回错误
        	Message msgMessage = handler.obtainMessage();
        	msgMessage.obj = "网络" + state + "错误";
        	msgMessage.what = 2;
        	handler.sendMessage(msgMessage);
		}
        urlConnection.disconnect();
    	outputStream.close();
	}
	
	
	/***
	 * 
	 * 客户端验证
	 * 
	 * @throws Exception 
	 * 
	 */
	public static void ValidCusCode(String Nsrsbh,Handler handler) throws Exception {
    	//组装所需要的xml格式数据
    	StringBuilder strMessage = new StringBuilder();
    	// Same flow as GetSysTime, but it names the validCusCode interface and delivers the
    	// VALID_RET element's text on success.
    	strMessage.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
    	strMessage.append("<park>");
    	strMessage.append("<sysCode>SZGSZSSW_MOBI</sysCode>");// 应用端渠道接入标识
    	strMessage.append("<intfCode> validCusCode</intfCode>");
    	strMessage.append("<custCode>").append(Nsrsbh).append(" </custCode>");// 纳税人识别号
    	strMessage.append("<secKey>").append(SecUtils.MD5("SZGSZSSW_MOBI" + datetimeFormat.get().format(new java.util.Date()))).append("</secKey>");
    	strMessage.append("<content></content>");
    	strMessage.append("</park>");
		String result="";
        HttpURLConnection urlConnection = getConnect();
        //获取输出流 输出请求参数
    	DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
    	String  reqMessage = SecUtils.encryptAES(strMessage.toString());
    	outputStream.writeBytes(reqMessage);
    	outputStream.flush();
    	urlConnection.getResponseCode();
    	//返回状态信息
    	int state = urlConnection.getResponseCode();
    	if ( state == 200) {
			InputStream instream=urlConnection.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(instream, "UTF-8"));
			String line="";
			while((line=reader.readLine())!=null){
				result+=line;
			}
	    	Document document = DocumentHelper.parseText(SecUtils.decryptAES(result));
	    	Element rootElement = document.getRootElement();
	    	Element RETURNCODE = rootElement.element("RETURNCODE");
	    	Element RETURNMESSAGE = rootElement.element("RETURNMESSAGE");
	    	Element VALID_RET = rootElement.element("VALID_RET");
			String RetCodeStr=RETURNCODE.getStringValue();
			
			if(RetCodeStr!=null && !(RetCodeStr.equals(""))){
				if(RetCodeStr.equals("A000000")){
					//放到消息队列里面处理
					handleApiResponse(handler, VALID_RET.getStringValue());
				}else{
					Message msgMessage = handler.obtainMessage();
			    	msgMessage.obj = RETURNMESSAGE.getStringValue();
			    	msgMessage.what = 2;
			    	handler.sendMessage(msgMessage);
				}
			}else{
				Message msgMessage = handler.obtainMessage();
		    	msgMessage.obj = RETURNMESSAGE.getStringValue();
		    	msgMessage.what = 2;
		    	handler.sendMessage(msgMessage);
			}
		}else{//http返回错误
        	Message msgMessage = handler.obtainMessage();
        	msgMessage.obj = "网络" + state + "错误";
        	msgMessage.what = 2;
        	handler.sendMessage(msgMessage);
		}
        urlConnection.disconnect();
    	outputStream.close();
	}
	
	
	/***
	 * 
	 * 客户端获取升级地址
	 * 
	 * @throws Exception 
	 * 
	 */
	public static void GetApkUrl(String Nsrsbh,Handler handler) throws Exception {
    	//组装所需要的xml格式数据
    	StringBuilder strMessage = new StringBuilder();
    	// Same flow again for getApkUrl, delivering the URL element's text on success; the local
    	// variable named URL shadows java.net.URL inside its block.
    	strMessage.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
    	strMessage.append("<park>");
    	strMessage.append("<sysCode>SZGSZSSW_MOBI</sysCode>");// 应用端渠道接入标识
    	strMessage.append("<intfCode> getApkUrl</intfCode>");
    	strMessage.append("<custCode>").append(Nsrsbh).append("</custCode>");// 纳税人识别号
    	strMessage.append("<secKey>").append(SecUtils.MD5("SZGSZSSW_MOBI" + datetimeFormat.get().format(new java.util.Date()))).append("</secKey>");
    	strMessage.append("<content></content>");
    	strMessage.append("</park>");
		String result="";
        HttpURLConnection urlConnection = getConnect();
        //获取输出流 输出请求参数
    	DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
    	String  reqMessage = SecUtils.encryptAES(strMessage.toString());
    	outputStream.writeBytes(reqMessage);
    	outputStream.flush();
    	urlConnection.getResponseCode();
    	//返回状态信息
    	int state = urlConnection.getResponseCode();
    	if ( state == 200) {
			InputStream instream=urlConnection.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(instream, "UTF-8"));
			String line="";
			while((line=reader.readLine())!=null){
				result+=line;
			}
	    	Document document = DocumentHelper.parseText(SecUtils.decryptAES(result));
	    	Element rootElement = document.getRootElement();
	    	Element RETURNCODE = rootElement.element("RETURNCODE");
	    	Element RETURNMESSAGE = rootElement.element("RETURNMESSAGE");
	    	Element URL = rootElement.element("URL");
			String RetCodeStr=RETURNCODE.getStringValue();
			
			if(RetCodeStr!=null && !(RetCodeStr.equals(""))){
				if(RetCodeStr.equals("A000000")){
					//放到消息队列里面处理
					handleApiResponse(handler, URL.getStringValue());
				}else{
					Message msgMessage = handler.obtainMessage();
			    	msgMessage.obj = RETURNMESSAGE.getStringValue();
			    	msgMessage.what = 2;
			    	handler.sendMessage(msgMessage);
				}
			}else{
				Message msgMessage = handler.obtainMessage();
		    	msgMessage.obj = RETURNMESSAGE.getStringValue();
		    	msgMessage.what = 2;
		    	handler.sendMessage(msgMessage);
			}
		}else{//http返回错误
        	Message msgMessage = handler.obtainMessage();
        	msgMessage.obj = "网络" + state + "错误";
        	msgMessage.what = 2;
        	handler.sendMessage(msgMessage);
		}
        urlConnection.disconnect();
    	outputStream.close();
	}
	
	/**
	 * code selects the call (0 validation, 1 upgrade address, 2 server time), and tag is passed
	 * back unchanged to every listener callback. The identifier sent as custCode is read through
	 * SharedPreferencesUtils under login_swryGh.
	 */
	@SuppressLint("HandlerLeak")
	public void dorequest(final int code,final NetResponseListener responselistener,final Context context,final int tag){
		// The no-argument Handler binds to the calling thread's Looper, so dorequest must be
		// called from a thread that has one, and all listener callbacks run on that thread.
		final Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				try {
					if(msg.what==1)
					{
						HBLog.d("tag=" + tag + " 返回：" + msg.obj.toString());
						responselistener.onComplete(msg.obj,tag);
					}
					if(msg.what==2){
						//失败消息可能是异常，也可能是服务端返回的错误信息
						Exception exception = msg.obj instanceof Exception ? (Exception) msg.obj : new Exception(String.valueOf(msg.obj));
						HBLog.d("tag=" + tag + " 返回：" + exception.getMessage());
						// repetcount is only ever incremented in this class, so at most two
						// retries are made in total per SoapUtils instance across all its
						// dorequest calls. On a fresh instance, a request that keeps failing is
						// tried three times before onException fires.
						if(repetcount<2){
							//重试, 与首次请求一样在工作线程中进行
							final Handler retryHandler = this;
							new Thread(){
								@Override
								public void run() {
									doRequest(code,(String) SharedPreferencesUtils.getParam(context,SharedPreferencesUtils.login_swryGh,"12345"),retryHandler);
								}
							}.start();
							repetcount = repetcount+1;
						}else{
							responselistener.onException(exception,tag);
						}
					}
					
					super.handleMessage(msg);
				} catch (Exception e) {
					// Exceptions thrown by the listener end here instead of escaping
					// handleMessage.
					ExceptionUtil.handle(e);
				}}
		};
		// The network call runs on this new thread; only the posted Messages cross back to the
		// handler's thread.
		Thread thread=new Thread(){
			@Override
			public void run() {
				doRequest(code,(String) SharedPreferencesUtils.getParam(context,SharedPreferencesUtils.login_swryGh,"12345"),handler);
			}
		};
		thread.start();
	}
	/**
	 * Dispatches on code and turns any exception from the chosen call into a what=2 message
	 * carrying the exception itself. A code other than 0, 1 or 2 matches no case, so no message is
	 * sent and the listener is never called.
	 */
	private void doRequest(int code,String Nsrsbh,Handler handler){
		switch (code) {
		case 0:// 客户端验证
			try {
				ValidCusCode(Nsrsbh,handler);
			} catch (Exception e) {
				e.printStackTrace();
		    	Message msgMessage = handler.obtainMessage();
		    	msgMessage.obj = e;
		    	msgMessage.what = 2;
		    	handler.sendMessage(msgMessage);
			}
			break;
		case 1:// 客户端获取升级地址
			try {
				GetApkUrl(Nsrsbh,handler);
			} catch (Exception e) {
				e.printStackTrace();
		    	Message msgMessage = handler.obtainMessage();
		    	msgMessage.obj = e;
		    	msgMessage.what = 2;
		    	handler.sendMessage(msgMessage);
			}
			break;
		case 2:// 获取服务器系统时间
			try {
				GetSysTime(Nsrsbh,handler);
			} catch (Exception e) {
				e.printStackTrace();
		    	Message msgMessage = handler.obtainMessage();
		    	msgMessage.obj = e;
		    	msgMessage.what = 2;
		    	handler.sendMessage(msgMessage);
			}
			break;
		}
	}
	
	
    /**
     * Posts the success payload as what=1, which the handler built in dorequest forwards to
     * onComplete.
     */
    private static void handleApiResponse(Handler handler,String Str) throws JSONException {
    	Message msgMessage = handler.obtainMessage();
    	msgMessage.obj = Str;
    	msgMessage.what = 1;
    	handler.sendMessage(msgMessage);
    }
}
