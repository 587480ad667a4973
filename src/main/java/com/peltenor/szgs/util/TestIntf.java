/*
 * Console harness that sends the same three encrypted XML requests as the app's request helper,
 * but with a fixed custCode, and prints the replies instead of dispatching them. main calls
 * testGetApkUrl, testGetSysTime and testValidCusCode in that order on one thread. Each test builds
 * its envelope, gets a connection from getConnect and writes the SecUtils.encryptAES text. It then
 * prints either the decrypted reply or the HTTP status. Each test catches and prints its own
 * request errors, so a failure in one normally lets the next run.
 */
package com.peltenor.szgs.util;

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

 public class TestIntf {
	/**URLValue是http监听服务地址  */
	static String urlValue="http://203.0.113.10:7003/MbiIntAuth/outIntf";
	/**
	 * A single shared SimpleDateFormat is enough here because main runs every test on one thread;
	 * hour precision means the secKey changes only when the clock hour changes.
	 */
	static SimpleDateFormat datetimeFormat = new SimpleDateFormat("yyyy-MM-dd HH");
	/**
	 * initConnect and closeConnect only print banners and open or close nothing; main does not
	 * call them.
	 */
	public static void initConnect(){
		System.out.println("--------------------开始测试--------------------");
	}
	public static void closeConnect(){
		System.out.println("\n\n--------------------结束测试--------------------");
	}
	/**
	 * An IOException is printed and swallowed here, so this can return null, and only a connect
	 * timeout is set.
	 */
	public static HttpURLConnection getConnect(){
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
	        urlConnection.setRequestMethod("POST");
	        //设置content-type
	        urlConnection.setRequestProperty("Content-Type", "application/text");
	        urlConnection.connect();
		} catch (IOException e) {
			e.printStackTrace();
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
	public static void testGetSysTime() throws Exception {
	        	
        // Builds the getSysTime envelope with the fixed custCode, then sends it and prints what
        // comes back.
        System.out.println("\n\n--------------------开始测试GetSysTime--------------------");
    	//组装所需要的xml格式数据
    	StringBuilder strMessage = new StringBuilder();
    	strMessage.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
    	strMessage.append("<park>");
    	strMessage.append("<sysCode>SZGSZSSW_MOBI</sysCode>");// 应用端渠道接入标识
    	strMessage.append("<intfCode> getSysTime</intfCode>");
    	strMessage.append("<custCode>234234234 </custCode>");// 纳税人识别号
    	strMessage.append("<secKey>").append(SecUtils.MD5("SZGSZSSW_MOBI" + datetimeFormat.format(new java.util.Date()))).append("</secKey>");//通讯秘钥，md5(渠道代码+当前时间（精确到小时）)
    	strMessage.append("<content></content>");
    	strMessage.append("</park>");
		String result="";
		HttpURLConnection urlConnection = getConnect();
		// Declared outside the try so the finally block can close it; it stays null if
		// getOutputStream fails.
		DataOutputStream outputStream = null;
    	try {
			//获取输出流
			outputStream = new DataOutputStream(urlConnection.getOutputStream());
			String  reqMessage = SecUtils.encryptAES(strMessage.toString());
			//发送至http监听服务数据流
        	outputStream.writeBytes(reqMessage);
        	outputStream.flush();
			
        	urlConnection.getResponseCode();
        	//返回状态信息
        	int state = urlConnection.getResponseCode();
        	// Any status other than 200 only prints the code; nothing is decrypted or parsed.
        	if ( state == 200) {
				InputStream instream=urlConnection.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(instream, "UTF-8"));
	    				
				String line="";
				// Lines are concatenated with no separator before decryption, as in the app's
				// request code.
				while((line=reader.readLine())!=null){
					result+=line;
				}
	    		//http返回正确
				System.out.println("返回的xml结果:"+SecUtils.decryptAES(result));
			}else
	        	//http返回错误
	        	System.out.println("返回的http编码:"+state);
				
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// Disconnecting in finally runs whether the request succeeded or threw a printed
			// exception.
			urlConnection.disconnect();
			if (outputStream != null) {
        		outputStream.close();
			}
		}
		System.out.println("--------------------结束GetSysTime--------------------");
	}
	
	
	/***
	 * 
	 * 客户端验证
	 * 
	 * @throws Exception 
	 * 
	 */
	public static void testValidCusCode() throws Exception {
	        	
        // Same steps as testGetSysTime, naming the validCusCode interface; the whole decrypted
        // reply is printed without picking out any element.
        System.out.println("\n\n--------------------开始测试ValidCusCode--------------------");
    	//组装所需要的xml格式数据
    	StringBuilder strMessage = new StringBuilder();
    	strMessage.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
    	strMessage.append("<park>");
    	strMessage.append("<sysCode>SZGSZSSW_MOBI</sysCode>");// 应用端渠道接入标识
    	strMessage.append("<intfCode> validCusCode</intfCode>");
    	strMessage.append("<custCode>234234234 </custCode>");// 纳税人识别号
    	strMessage.append("<secKey>").append(SecUtils.MD5("SZGSZSSW_MOBI" + datetimeFormat.format(new java.util.Date()))).append("</secKey>");//通讯秘钥，md5(渠道代码+当前时间（精确到小时）)
    	strMessage.append("<content></content>");
    	strMessage.append("</park>");
		String result="";
        HttpURLConnection urlConnection = getConnect();
    	DataOutputStream outputStream = null;
    	try {
			//获取输出流
			outputStream = new DataOutputStream(urlConnection.getOutputStream());
			String  reqMessage = SecUtils.encryptAES(strMessage.toString());
			//发送至http监听服务数据流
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
	    		//http返回正确
				System.out.println("返回的xml结果:"+SecUtils.decryptAES(result));
        	}else
	        	//http返回错误
	        	System.out.println("返回的http编码:"+state);
				
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// Runs after the catch, so the connection is released even when writing or reading
			// failed.
			urlConnection.disconnect();
			if (outputStream != null) {
        		outputStream.close();
			}
		}
		System.out.println("--------------------结束ValidCusCode--------------------");
	}
	
	
	/***
	 * 
	 * 客户端获取升级地址
	 * 
	 * @throws Exception 
	 * 
	 */
	public static void testGetApkUrl() throws Exception {
	        	
        // Same steps as the other tests, naming the getApkUrl interface, and additionally pulls
        // one element out of the reply.
        System.out.println("\n\n--------------------开始测试getApkUrl--------------------");
    	//组装所需要的xml格式数据
    	StringBuilder strMessage = new StringBuilder();
    	strMessage.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
    	strMessage.append("<park>");
    	strMessage.append("<sysCode>SZGSZSSW_MOBI</sysCode>");// 应用端渠道接入标识
    	strMessage.append("<intfCode> getApkUrl</intfCode>");
    	strMessage.append("<custCode>234234234 </custCode>");// 纳税人识别号
    	strMessage.append("<secKey>").append(SecUtils.MD5("SZGSZSSW_MOBI" + datetimeFormat.format(new java.util.Date()))).append("</secKey>");//通讯秘钥，md5(渠道代码+当前时间（精确到小时）)
    	strMessage.append("<content></content>");
    	strMessage.append("</park>");
		String result="";
        HttpURLConnection urlConnection = getConnect();
    	DataOutputStream outputStream = null;
    	try {
			//获取输出流
			outputStream = new DataOutputStream(urlConnection.getOutputStream());
			String  reqMessage = SecUtils.encryptAES(strMessage.toString());
			//发送至http监听服务数据流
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
	    		//http返回正确
				Document document = DocumentHelper.parseText(SecUtils.decryptAES(result));
		    	Element rootElement = document.getRootElement();
	    		Element element = rootElement.element("URL"); 
	    		System.out.println(element.getStringValue());
				System.out.println("返回的xml结果:"+SecUtils.decryptAES(result));
        	}else
	        	//http返回错误
	        	System.out.println("返回的http编码:"+state);
				
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			urlConnection.disconnect();
			if (outputStream != null) {
        		outputStream.close();
			}
		}
		System.out.println("--------------------结束getApkUrl--------------------");
	}
    
    /**
     * 主函数，用于进行单元测试
     * 
     * @param args
     */
    public static void main(String[] args) {
        // Fixed order: upgrade address, then server time, then validation, each reusing the one
        // shared date format.
        try {
            testGetApkUrl();
            testGetSysTime();
            testValidCusCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
