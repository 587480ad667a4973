/*
 * Holds one static, shared AlarmHelper reference that starts out null.
 */
package com.widget.alarmclock;

/**
 * 共享对象
 */
public class ObjectPool {
	public static AlarmHelper mAlarmHelper;
}
