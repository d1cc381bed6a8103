/*
 * Carries one charge order between callers and ProxyChargeDao. Unlike ProxyBean it tracks no
 * changes, and each field has a plain getter and setter.
 */
package com.wk.gm.bean;

import java.util.Date;

/**
 * 代理充值订单: one row of proxy_charge; status is a ChargeStatus code.
 */
public class ProxyChargeBean {
	private String orderNo;
	private String uid;
	private int money;
	private int diamond;
	/**
	 * Stays 0 unless set; ServerStartExample inserts an order without setting it.
	 */
	private int status;
	private Date chargeTime;

	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public int getMoney() {
		return money;
	}
	public void setMoney(int money) {
		this.money = money;
	}
	public int getDiamond() {
		return diamond;
	}
	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public Date getChargeTime() {
		return chargeTime;
	}
	public void setChargeTime(Date chargeTime) {
		this.chargeTime = chargeTime;
	}
}
