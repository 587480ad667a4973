package com.peltenor.szgs.bean;

/**日历
 */
public class CalendarBean {
}
