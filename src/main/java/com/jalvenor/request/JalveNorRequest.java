/*
 * Builds and starts remote calls for branch queue status, appointment booking, taxpayer accounts
 * and system properties. Every public method fills a map of query parameters, has
 * UrlFactory.CompoundUrl join it with a fixed host, port, session name and method name, and hands
 * the URL to FSHttpRequest.startRequest with the caller's delegate and a string naming the
 * expected response. Most calls use the three-argument overload. The taxpayer calls pass
 * RequestMethod.POST explicitly. Adding and modifying a booking also POST an XML body that dom4j
 * builds in a shared helper, createCommonParams. Any exception is printed and swallowed, so the
 * delegate is the only channel through which callers learn anything.
 */
package com.jalvenor.request;

import android.util.Log;

import com.net.FSHttpRequest;
import com.net.FSHttpResponseDelegate;
import com.jalvenor.bean.SubType;
import com.util.UDate;
import com.util.UrlFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Holds only static methods and no fields, so no state is shared between calls, calls may be made
 * in any order, and the same method may be called again while an earlier request is pending.
 */
public class JalveNorRequest {

    /**
     * 获得网厅的简单信息
     * 
     * @param branchId
     * @param delegate
     */
    public static void getBranchSimpleInfo(String branchId, FSHttpResponseDelegate delegate) {
        // A HashMap keyed by the server's parameter name; putting the same key twice would keep
        // only the last value, which is why each key is added once.
        HashMap<String, String> paramlist = new HashMap<String, String>();
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "MobileSession", "getBranchSimpleInfo", paramlist);

        try {
            // The third argument follows the pattern "method name plus Response". The same pattern
            // holds below except for modifyBookingNew, which passes modifyBookingResponse, and
            // getbykey.xml, which passes getbykeyResponse.
            FSHttpRequest.startRequest(urlString, delegate, "getBranchSimpleInfoResponse");
        } catch (Exception e) {
            // The exception is only printed: the caller returns normally, and nothing in this
            // method notifies the delegate that the request never started.
            e.printStackTrace();
        }
    }

    /**
     * 获得网点的实时状态
     * 
     * @param branchId
     * @param delegate
     */
    public static void getBranchRealtimeInfo(String branchId, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // Same single-parameter shape as getBranchSimpleInfo; only the method name and response
        // string differ.
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "MobileSession", "getBranchRealtimeInfo", paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getBranchRealtimeInfoResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获得等待时间排名
     * 
     * @param branchId
     * @param delegate
     */
    public static void getHistoryWaitTimeByDay(String branchId, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // The request sends only branchId; no day or range is passed, so any period the result
        // covers is decided by the server.
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "MobileSession", "getHistoryWaitTimeByDay", paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getHistoryWaitTimeByDayResponse");
         
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得当日等待人数分布
     * 
     * @param branchId
     * @param delegate
     */
    public static void getTodayWaitCountDistribution(String branchId,
            FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // These branch statistics calls all target the MobileSession session, while the
        // business-item calls below use CommonSession.
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "MobileSession", "getTodayWaitCountDistribution",
                paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getTodayWaitCountDistributionResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 当日取票人数分布
     * 
     * @param branchId
     * @param delegate
     */
    public static void getTodayTicketDistribution(String branchId, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // branchId is put into the map unchecked, so an empty or null id still reaches CompoundUrl
        // unchanged.
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "MobileSession", "getTodayTicketDistribution", paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getTodayTicketDistributionResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * 获得可预约的业务
     * 
     * @param branchId
     * @param delegate
     */
    public static void getBookableBookingItem(String branchId, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // Uses CommonSession rather than MobileSession; the session name is the third argument to
        // CompoundUrl, so moving an endpoint means changing that string.
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "CommonSession", "getBookableBookingItem", paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getBookableBookingItemResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * 获得排队数据
     * 
     * @param branchId
     * @param delegate
     */
    public static void getTicketLogicGroupList(String branchId, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // The parameter map is rebuilt on each call rather than shared, so concurrent calls cannot
        // overwrite each other's parameters.
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "CommonSession", "getTicketLogicGroupList", paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getTicketLogicGroupListResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * 获得可预约的业务
     * 
     * @param branchId
     * @param delegate
     */
    public static void getBookableTicketLogicGroupList(String branchId, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // Differs from getTicketLogicGroupList only in the remote method name, on the same session
        // and with the same single key.
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "CommonSession", "getBookableTicketLogicGroupList",
                paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate,"getBookableTicketLogicGroupListResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    
    /**
     * 获得某个办税厅和业务能被预约的天数信息
     * 
     * @param branchId
     * @param idtypeId
     * @param startTime
     * @param stopTime
     * @param delegate
     */
    public static void getBookingDayRemain(String branchId, String idtypeId, Date startTime,
            Date stopTime, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // Both getBookingDayRemain overloads send the same four keys to the same endpoint; this
        // one turns the Date arguments into text with UDate.dateToStr.
        paramlist.put("branchId", branchId);
        paramlist.put("idtypeId", idtypeId);
        // A null Date is passed straight to UDate.dateToStr; what that does with null is decided
        // there. Any exception it throws happens before the try block and so reaches the caller.
        paramlist.put("startTime", UDate.dateToStr(startTime));
        paramlist.put("stopTime", UDate.dateToStr(stopTime));

        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "BookingSupportSession", "getBookingDayRemain",
                paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getBookingDayRemainResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 获得某个办税厅和业务能被预约的天数信息
     * 
     * @param branchId
     * @param idtypeId
     * @param startTime
     * @param stopTime
     * @param delegate
     */
    public static void getBookingDayRemain(String branchId, String idtypeId, String startTime,
            String stopTime, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        paramlist.put("branchId", branchId);
        paramlist.put("idtypeId", idtypeId);
        // This overload passes the strings through unchanged, so the caller must supply the same
        // text format that UDate.dateToStr produces in the Date overload.
        paramlist.put("startTime", startTime);
        paramlist.put("stopTime", stopTime);

        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "BookingSupportSession", "getBookingDayRemain",
                paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getBookingDayRemainResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得某个办税厅和业务能被预约的时间段信息
     * 
     * @param branchId 网点编号
     * @param idtypeId 业务编码
     * @param calDate 计算日期
     * @param delegate 委托回调
     */
    public static void getBookingTimeRemain(String branchId, String idtypeId, Date calDate,
            FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        paramlist.put("branchId", branchId);
        paramlist.put("idtypeId", idtypeId);
        // Selects the day by a formatted calendar date under the key calDate. The overload below
        // sends a schDateId key instead, to the same endpoint.
        paramlist.put("calDate", UDate.dateToStr(calDate));

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "BookingSupportSession", "getBookingTimeRemain",
                paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getBookingTimeRemainResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得某个办税厅和业务能被预约的时间段信息
     * 
     * @param branchId 网点编号
     * @param idtypeId 业务编码
     * @param schDateId 日期编号
     * @param delegate 委托回调
     */
    public static void getBookingTimeRemain(String branchId, String idtypeId, String schDateId,
            FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        paramlist.put("branchId", branchId);
        paramlist.put("idtypeId", idtypeId);
        // Here the day is identified by the schDateId string, such as one taken from a
        // getBookingDayRemain response, with no date conversion.
        paramlist.put("schDateId", schDateId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "BookingSupportSession", "getBookingTimeRemain",
                paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getBookingTimeRemainResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 增加预约信息
     * 
     * @param taxpayerCode 纳税人标识
     * @param pwd 预约密码
     * @param idtypeId 业务编码
     * @param startTime 预约开始时间
     * @param stopTime 预约结束时间
     * @param branchId 网点编号
     * @param tid 时间段编号
     * @param schDateId 日期编号
     * @param bookingSubtypeList 办理子类型
     * @param delegate 委托回调
     */
    public static void addBooking(String taxpayerCode, String pwd, String idtypeId, Date startTime,
            Date stopTime, String branchId, String tid, String schDateId,
            List<SubType> bookingSubtypeList, FSHttpResponseDelegate delegate) {

        // Left empty on purpose: all booking data travels in the XML body, so the URL carries no
        // query parameters.
        HashMap<String, String> paramlist = new HashMap<String, String>();

        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "BookingSession", "addBooking", paramlist);

        // 发送请求
        try {
            // The body is built inside the try block, so a null startTime, stopTime or subtype
            // list throws, is caught below, and no request is sent.
            String paramsXml = createAddBookingParams(taxpayerCode, pwd, idtypeId, startTime,
                    stopTime, branchId, tid, schDateId, bookingSubtypeList);

            // Prints the complete XML body to standard output before sending, so it appears even
            // when startRequest then fails.
            System.out.println("addBooking----------" + paramsXml);

            // This five-argument overload takes the XML string as the request body, unlike the
            // query-only POST calls further down.
            FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, urlString, delegate,
                    "addBookingResponse", paramsXml);

        } catch (ParserConfigurationException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 组装xml形式的预约请求
     * 
     * @param taxpayerCode
     * @param pwd
     * @param idtypeId
     * @param startTime
     * @param stopTime
     * @param branchId
     * @param tid
     * @param schDateId
     * @param bookingSubtypeList
     */
    private static String createAddBookingParams(String taxpayerCode, String pwd, String idtypeId,
            Date startTime, Date stopTime, String branchId, String tid, String schDateId,
            List<SubType> bookingSubtypeList) {

        // 获取返回的document
        Document doc = createCommonParams(pwd, idtypeId, startTime, stopTime, branchId, tid,
                schDateId, bookingSubtypeList);

        // The root is the request element built in createCommonParams. Children added here go
        // after the subType elements, so taxpayerCode ends up as the last child.
        Element rootEl = doc.getRootElement();

        // 纳税人识别码
        Element taxCodeEl = DocumentHelper.createElement("taxpayerCode");
        taxCodeEl.setText(taxpayerCode);
        // With two subtypes the child order is branchId, idtypeId, startTime, stopTime, remarks,
        // tid, schDateId, pwd, subType, subType, taxpayerCode.
        rootEl.add(taxCodeEl);

        // 返回所需格式的xml字符串
        return doc.asXML();

    }

    /**
     * 组装修改预约Xml文件
     * 
     * @param taxpayerCode
     * @param bookingId
     * @param pwd
     * @param idtypeId
     * @param startTime
     * @param stopTime
     * @param branchId
     * @param tid
     * @param schDateId
     * @param bookingSubtypeList
     */
    private static String createModifyBookingParams(String taxpayerCode, String bookingId,
            String pwd, String idtypeId, Date startTime, Date stopTime, String branchId,
            String tid, String schDateId, List<SubType> bookingSubtypeList) {

        // 获取返回的document
        Document doc = createCommonParams(pwd, idtypeId, startTime, stopTime, branchId, tid,
                schDateId, bookingSubtypeList);

        // Shares all common elements with the add-booking body; only the trailing taxpayerCode and
        // bookingId are added here.
        Element rootEl = doc.getRootElement();

        // 纳税人识别码
        Element taxpayerCodeEl = DocumentHelper.createElement("taxpayerCode");
        taxpayerCodeEl.setText(taxpayerCode);
        rootEl.add(taxpayerCodeEl);

        // bookingId
        Element bookingIdEl = DocumentHelper.createElement("bookingId");
        bookingIdEl.setText(bookingId);
        // bookingId is appended after taxpayerCode, so both follow every subType element.
        rootEl.add(bookingIdEl);

        // 返回所需格式的xml字符串
        return doc.asXML();

    }

    /**
     * 组装预约请求通用元素部分
     * 
     * @param pwd 预约密码
     * @param idtypeId 业务编码
     * @param startTime 预约开始时间
     * @param stopTime 预约结束时间
     * @param branchId 网点编号
     * @param tid 时间段编号
     * @param schDateId 日期编号
     * @param bookingSubtypeList 办理子类型
     */
    private static Document createCommonParams(String pwd, String idtypeId, Date startTime,
            Date stopTime, String branchId, String tid, String schDateId,
            List<SubType> bookingSubtypeList) {

        // The document starts without a root; rootEl is attached only at the end, after all of its
        // children exist.
        Document doc = DocumentHelper.createDocument();

        // 组装数据部分

        Element rootEl = DocumentHelper.createElement("request");

        // branchdId
        Element branchEl = DocumentHelper.createElement("branchId");
        // Element text comes straight from the arguments. dom4j escapes reserved characters such
        // as ampersand and less-than when asXML serializes the document.
        branchEl.setText(branchId);
        rootEl.add(branchEl);

        // idtypeid
        Element idtypeEl = DocumentHelper.createElement("idtypeId");
        idtypeEl.setText(idtypeId);
        rootEl.add(idtypeEl);

        // yyyy-MM-dd HH:mm:ss
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // startTime
        Element startTimeEl = DocumentHelper.createElement("startTime");
        // HH is the 24-hour field, so 2 pm is written as 14. With a four-digit year every value is
        // 19 characters long.
        startTimeEl.setText(format.format(startTime));
        rootEl.add(startTimeEl);

        // stopTime
        Element stopTimeEl = DocumentHelper.createElement("stopTime");
        stopTimeEl.setText(format.format(stopTime));
        rootEl.add(stopTimeEl);

        // remarks
        Element remarkEl = DocumentHelper.createElement("remarks");
        // Added with no text, so the body always contains an empty remarks element that no
        // argument can fill.
        rootEl.add(remarkEl);

        // tid
        Element tidEl = DocumentHelper.createElement("tid");
        tidEl.setText(tid);
        rootEl.add(tidEl);

        // schDateId
        Element schDateIdEl = DocumentHelper.createElement("schDateId");
        schDateIdEl.setText(schDateId);
        rootEl.add(schDateIdEl);

        // pwd
        Element pwdEl = DocumentHelper.createElement("pwd");
        // The password goes into the body as plain element text, next to the other booking fields.
        pwdEl.setText(pwd);
        rootEl.add(pwdEl);

        // subType
        for (SubType subType : bookingSubtypeList) {
            Element subTypeEl = DocumentHelper.createElement("subType");
            // Subtypes are written as id and name attributes rather than as child elements, unlike
            // every other field.
            subTypeEl.addAttribute("id", subType.getId());
            subTypeEl.addAttribute("name", subType.getName());
            rootEl.add(subTypeEl);
        }

        // Attaching the filled root last gives the document its single root element, which both
        // callers then fetch with getRootElement.
        doc.add(rootEl);

        return doc;
    }

    /**
     * 修改预约
     * 
     * @param taxpayerCode 纳税人识别码
     * @param bookingId 预约编号
     * @param pwd 预约密码
     * @param idtypeId 业务编码
     * @param startTime 预约开始时间
     * @param stopTime 预约结束时间
     * @param branchId 网点编号
     * @param tid 时间段编号
     * @param schDateId 日期编号
     * @param bookingSubtypeList 办理子类型
     * @param delegate 委托回调
     */
    public static void modifyBooking(String taxpayerCode, String bookingId, String pwd,
            String idtypeId, Date startTime, Date stopTime, String branchId, String tid,
            String schDateId, List<SubType> bookingSubtypeList, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();

        // The remote method is modifyBookingNew, but the response string passed below is
        // modifyBookingResponse.
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "BookingSession", "modifyBookingNew", paramlist);

        // 发送请求
        try {
            // Same failure handling as addBooking: an exception while building the body is printed
            // and nothing is sent. The body is not printed to standard output here.
            String paramsXml = createModifyBookingParams(taxpayerCode, bookingId, pwd, idtypeId,
                    startTime, stopTime, branchId, tid, schDateId, bookingSubtypeList);

            FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, urlString, delegate,
                    "modifyBookingResponse", paramsXml);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 通过纳税人的识别码找寻已有的预约
     * 
     * @param taxpayerCode
     * @param delegate
     */
    public static void findValidBooking(String taxpayerCode, FSHttpResponseDelegate delegate) {
        HashMap<String, String> paramlist = new HashMap<String, String>();

        // The lookup key is the taxpayer code alone; no branch or date narrows it.
        paramlist.put("taxpayerCode", taxpayerCode);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "BookingSession", "findValidBooking", paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "findValidBookingResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据纳税人识别码判断是否有效预约
     * 
     * @param taxpayerCode
     * @param delegate
     */
    public static void checkValidBookingByTaxpayer(String taxpayerCode, FSHttpResponseDelegate delegate) {
        HashMap<String, String> paramlist = new HashMap<String, String>();
        // Uses the same key as findValidBooking but calls BookingSupportSession instead of
        // BookingSession.
        paramlist.put("taxpayerCode", taxpayerCode);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "BookingSupportSession", "checkValidBookingByTaxpayer",
                paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "checkValidBookingByTaxpayerResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
    * modifyBookingStatus(修改预约状态)
    * @param bookingId
    * @param delegate
    */
   public static void modifyBookingStatus(String bookingId, FSHttpResponseDelegate delegate) {
       HashMap<String, String> paramlist = new HashMap<String, String>();
       paramlist.put("bookingId", bookingId);
       // status is always the fixed string "3"; this method offers no way to send another status
       // value.
       paramlist.put("status", "3");

       // 获得远程url地址
       String urlString = UrlFactory.CompoundUrl("203.0.113.10",
               "9005", "BookingSession", "modifyBookingStatus", paramlist);

       try {
           FSHttpRequest.startRequest(urlString, delegate, "modifyBookingStatusResponse");
       } catch (Exception e) {
           e.printStackTrace();
       }

   }

    /**
     * 获得网点树
     * 
     * @param branchId
     * @param delegate
     */
    public static void getBranchTree(String branchId, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();
        // Sends the branchId as given; whether it names a root or a sub-branch, the same key is
        // used.
        paramlist.put("branchId", branchId);

        // 获得远程url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "CommonSession", "getBranchTree", paramlist);

        try {
            FSHttpRequest.startRequest(urlString, delegate, "getBranchTreeResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
   /**
    * 纳税人登录验证
    * @param taxpayerCode 纳税人识别码（纳税人登录的用户名）
    * @param pwd   纳税人登录密码
    * @param delegate
    */
   public static void verifyTaxpayerLogin(String taxpayerCode, String pwd,FSHttpResponseDelegate delegate) {

       HashMap<String, String> paramlist = new HashMap<String, String>();

       paramlist.put("taxpayerCode", taxpayerCode);
       // The credentials go into the URL's parameter map, because this overload of startRequest
       // takes no body even though POST is chosen.
       paramlist.put("pwd", pwd);

       // 获得远程POST的url地址
       String urlString = UrlFactory.CompoundUrl("203.0.113.10",
               "9005", "TaxpayerSession", "verifyTaxpayerLogin", paramlist);

       try {
           // The four-argument overload carries a RequestMethod but no body, unlike the
           // five-argument call used for bookings.
           FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, urlString, delegate,
                   "verifyTaxpayerLoginResponse");
       } catch (Exception e) {
           e.printStackTrace();
       }

   }
   
   /**
    * 修改纳税人密码
    * @param taxpayerCode 纳税人识别码
    * @param oldPwd    旧密码
    * @param newPwd    新密码
    * @param delegate
    */
   public static void modifyTaxpayerPwd(String taxpayerCode,  String oldPwd,String newPwd,FSHttpResponseDelegate delegate) {

       HashMap<String, String> paramlist = new HashMap<String, String>();

       paramlist.put("taxpayerCode", taxpayerCode);
       paramlist.put("oldPwd", oldPwd);
       // Both the old and new password go in the same map. The map adds no check of its own that
       // they differ or are non-empty.
       paramlist.put("newPwd", newPwd);

       // 获得远程POST的url地址
       String urlString = UrlFactory.CompoundUrl("203.0.113.10",
               "9005", "TaxpayerSession", "modifyTaxpayerPwd", paramlist);

       try {
           FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, urlString, delegate,
                   "modifyTaxpayerPwdResponse");
       } catch (Exception e) {
           e.printStackTrace();
       }

   }

    /**
     * getTaxpayer(获取纳税人用户资料)
     * @param taxpayerCode 纳税人识别码
     * @param delegate
     */
    public static void getTaxpayer(String taxpayerCode, FSHttpResponseDelegate delegate) {

        HashMap<String, String> paramlist = new HashMap<String, String>();

        paramlist.put("taxpayerCode", taxpayerCode);

        // 获得远程POST的url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "TaxpayerSession", "getTaxpayer", paramlist);

         // Logs the complete URL, including the taxpayer code, at info level under the tag "Log",
         // before the request starts.
         Log.i("Log","用户资料: url" + urlString);

        try {
            FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, urlString, delegate,
                    "getTaxpayerResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 修改纳税人资料 （modifyTaxpayer）
     * @param taxpayerCode 纳税人识别码
     * @param taxpayerName 纳税人名称
     * @param personnel 联系人名字
     * @param mobile 电话号码
     * @param addr 通讯地址
     * @param delegate
     */
    public static void modifyTaxpayer(String taxpayerCode, String taxpayerName, String personnel,
            String mobile, String addr, FSHttpResponseDelegate delegate) {


        HashMap<String, String> paramlist = new HashMap<String, String>();
        paramlist.put("taxpayerCode", taxpayerCode);
        paramlist.put("taxpayerName", taxpayerName);
        paramlist.put("personnel", personnel);
        paramlist.put("mobile", mobile);
        // All five keys are always sent, even when a value is null or empty, so callers must pass
        // the current value of any field they do not mean to change.
        paramlist.put("addr", addr);

        // 发送请求
        // 获得远程POST的url地址
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "TaxpayerSession", "modifyTaxpayer", paramlist);

        try {
            FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, urlString, delegate,
                    "modifyTaxpayerResponse");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 根据key获取系统属性
     */
   public static void getSysPropByKey(String propkey, FSHttpResponseDelegate delegate) {
        
        
        HashMap<String, String> paramlist = new HashMap<String, String>();

        // The key name is all lower case, unlike the camelCase keys used elsewhere.
        paramlist.put("propkey", propkey);
        
        // The session "sysprop" and method "getbykey.xml" follow a different naming style from the
        // other endpoints, yet go through the same CompoundUrl call.
        String urlString = UrlFactory.CompoundUrl("203.0.113.10",
                "9005", "sysprop", "getbykey.xml", paramlist);
        
        // Logs the URL at info level under the tag "log", in lower case unlike the tag used in
        // getTaxpayer.
        Log.i("log", "url:" + urlString);
        try {

            // The response string is getbykeyResponse, built from the method name without its .xml
            // suffix.
            FSHttpRequest.startRequest(urlString, delegate, "getbykeyResponse"); 

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
