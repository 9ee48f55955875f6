package com.galravan.common.client.subsystem.account.model;

import java.io.Serializable;

/**
 * What isActivate returns for an activated fund account: its balance and the phone bound to it.
 * The field keeps the spelling "banlance" that the screens read.
 */
public class AccountData implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 账户余额 */
	private double banlance;

	/** 绑定手机号 */
	private String phone;

	public double getBanlance() {
		return banlance;
	}

	public String getPhone() {
		return phone;
	}

	public void setBanlance(double banlance) {
		this.banlance = banlance;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
