/*
 * Exercises ProxyChargeDao against a live database: inserting, reading and deleting orders, the
 * status steps, and the money sums. Orders are inserted through record, which sets diamond to
 * twice the money and status to unHandle, so every test starts from unHandle orders.
 */
package com.wk.gm.db.dao;

import static org.junit.jupiter.api.Assertions.*;

import com.wk.enun.ChargeStatus;
import com.wk.gm.bean.ProxyChargeBean;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs on the GM database that db/setup.sh prepares; orders test-order-0 to 2, charged in 2090. */
class ProxyChargeDaoTest {

	/**
	 * Running before and after each test removes what a crashed run left and leaves the shared
	 * database as it was found.
	 */
	@BeforeEach
	@AfterEach
	void clearTestOrders() throws SQLException {
		for (int i = 0; i < 3; i++) {
			ProxyChargeDao.delProxyCharge("test-order-" + i);
		}
	}

	private static void record(int i, String uid, int money, String chargeTime) throws SQLException {
		ProxyChargeBean charge = new ProxyChargeBean();
		charge.setOrderNo("test-order-" + i);
		charge.setUid(uid);
		charge.setMoney(money);
		charge.setDiamond(money * 2);
		charge.setStatus(ChargeStatus.unHandle.getType());
		charge.setChargeTime(Timestamp.valueOf(chargeTime));
		ProxyChargeDao.insertProxyCharge(charge);
	}

	@Test
	void recordAndLookUpOrders() throws SQLException {
		record(0, "test-agent", 30, "2090-01-02 10:00:00");
		record(1, "test-agent", 20, "2090-01-01 10:00:00");
		record(2, "test-agent", 10, "2090-01-05 10:00:00");
		ProxyChargeBean read = ProxyChargeDao.queryCharge("test-order-0");
		assertEquals("test-agent", read.getUid());
		assertEquals(60, read.getDiamond());
		assertEquals(Timestamp.valueOf("2090-01-02 10:00:00").getTime(), read.getChargeTime().getTime());
		assertNull(ProxyChargeDao.queryCharge("test-order-9"));
		// The range takes order-1 and order-0, oldest charge first, and leaves out order-2,
		// charged days after the upper bound.
		List<ProxyChargeBean> list = ProxyChargeDao.queryChargeList("test-agent", "2090-01-01 00:00:00", "2090-01-03 00:00:00");
		assertEquals(List.of("test-order-1", "test-order-0"), list.stream().map(ProxyChargeBean::getOrderNo).toList());
		assertTrue(ProxyChargeDao.queryChargeList("other-agent", "2090-01-01 00:00:00", "2090-01-03 00:00:00").isEmpty());
		// delProxyCharge returns the number of rows deleted, 1 here.
		assertEquals(1, ProxyChargeDao.delProxyCharge("test-order-0"));
		assertNull(ProxyChargeDao.queryCharge("test-order-0"));
	}

	@Test
	void statusMovesOnlyFromTheStatusBefore() throws SQLException {
		record(0, "test-agent", 30, "2090-01-02 10:00:00");
		// updateStatusTwo moves only handled to rebate and updateStatus moves only unHandle to
		// handled, so each step changes one row once, and only in that order.
		assertEquals(0, ProxyChargeDao.updateStatusTwo("test-order-0"));
		assertEquals(1, ProxyChargeDao.updateStatus("test-order-0"));
		assertEquals(ChargeStatus.handled.getType(), ProxyChargeDao.queryCharge("test-order-0").getStatus());
		assertEquals(0, ProxyChargeDao.updateStatus("test-order-0"));
		assertEquals(1, ProxyChargeDao.updateStatusTwo("test-order-0"));
		assertEquals(ChargeStatus.rebate.getType(), ProxyChargeDao.queryCharge("test-order-0").getStatus());
		assertEquals(0, ProxyChargeDao.updateStatusTwo("test-order-0"));
	}

	@Test
	void creditSumsMoneyByStatusSinceATime() throws SQLException {
		record(0, "test-agent", 30, "2090-01-02 10:00:00");
		record(1, "test-agent", 20, "2090-01-01 10:00:00");
		record(2, "test-agent", 10, "2090-01-05 10:00:00");
		ProxyChargeDao.updateStatus("test-order-2");
		// The time is an inclusive lower bound: at exactly order-1's charge time both unHandle
		// orders count, 20 + 30 = 50, and one second later only 30 remains. order-2 was moved to
		// handled, so it counts only under handled, giving 10.
		assertEquals(50, ProxyChargeDao.queryCredit(ChargeStatus.unHandle.getType(), "2090-01-01 10:00:00"));
		assertEquals(30, ProxyChargeDao.queryCredit(ChargeStatus.unHandle.getType(), "2090-01-01 10:00:01"));
		assertEquals(10, ProxyChargeDao.queryCredit(ChargeStatus.handled.getType(), "2090-01-01 00:00:00"));
		assertEquals(0, ProxyChargeDao.queryCredit(ChargeStatus.rebate.getType(), "2090-01-01 00:00:00"));
	}
}
