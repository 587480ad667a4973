/*
 * Immutable pair of subtype id and name, built from each subType element when a booking is
 * submitted.
 */
package com.jalvenor.bean;

/**
 * 预约业务的办理子类型
 */
public class SubType {
	private String id;
	private String name;

	public SubType(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
