package com.net;

import org.dom4j.Element;

/**
 * 排队预约服务请求的回调, 在主线程调用
 */
public interface FSHttpResponseDelegate {

	/** 应答中名为 responseName 的元素 */
	void responseSuccess(String responseName, Element response);

	/** 网络错误, 非200状态, 应答无法解析或缺少 responseName 元素 */
	void responseFailed(String responseName, Exception e);
}
