/*
 * Exercises ProxyDao against a live database. register inserts an agent whose invitation code is
 * BOSS plus its index. test-0 usually has superior 0 and flag 1, while the others name BOSS as
 * their superior and so belong to test-0. The tests cover lookups by uid and by invitation code,
 * the marked-column update, paging and counting of subordinates, activation, deletion and diamond
 * changes.
 */
package com.wk.gm.db.dao;

import static org.junit.jupiter.api.Assertions.*;

import com.wk.gm.bean.ProxyBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs on the GM database that db/setup.sh prepares; agents test-0 to test-11, invitation 900000 up. */
class ProxyDaoTest {

	private static final int BOSS = 900000;

	/**
	 * Deleting all twelve test agents before and after each test means the counts below see only
	 * what that test inserts.
	 */
	@BeforeEach
	@AfterEach
	void clearTestAgents() throws SQLException {
		for (int i = 0; i < 12; i++) {
			ProxyDao.delAgency("test-" + i);
		}
	}

	private static ProxyBean register(int i, int superior, int district, int flag, Date createTime) throws SQLException {
		ProxyBean proxy = new ProxyBean();
		proxy.setUid("test-" + i);
		proxy.setInvitation(BOSS + i);
		proxy.setSuperior(superior);
		proxy.setDistrict(district);
		proxy.setFlag(flag);
		proxy.setCreateTime(createTime);
		ProxyDao.insertProxy(proxy);
		return proxy;
	}

	@Test
	void registerAndLookUpByUid() throws SQLException {
		register(0, 0, 1, 1, new Date());
		register(1, BOSS, 2, 0, new Date());
		assertEquals(BOSS + 1, ProxyDao.queryProxy("test-1").getInvitation());
		assertNull(ProxyDao.queryProxy("test-9"));
		// zcQueryProxy finds test-0 but not test-1; the two differ in superior and flag.
		assertEquals(BOSS, ProxyDao.zcQueryProxy("test-0").getInvitation());
		assertNull(ProxyDao.zcQueryProxy("test-1"));
		// Unknown uids are left out rather than returned as null, and an empty list gives an empty
		// result.
		assertEquals(2, ProxyDao.queryProxys(List.of("test-0", "test-1", "test-9")).size());
		assertTrue(ProxyDao.queryProxys(new ArrayList<>()).isEmpty());
		assertTrue(ProxyDao.queryAllProxys().stream().filter(p -> p.getUid().startsWith("test-")).count() == 2);
	}

	@Test
	void updateWritesOnlyTheMarkedColumns() throws SQLException {
		register(0, 0, 1, 0, new Date());
		ProxyBean proxy = ProxyDao.queryProxy("test-0");
		// A freshly read bean has no marks, so update writes nothing and returns 0.
		assertEquals(0, ProxyDao.update(proxy));
		// buyCard is raised in the database behind the bean's back, and the update below must keep
		// it because buyCard is not marked.
		ProxyDao.updateDiamond("test-0", 0, 7, 0);
		proxy.setDiamond(5);
		proxy.setDistrict(3);
		assertEquals(1, ProxyDao.update(proxy));
		ProxyBean read = ProxyDao.queryProxy("test-0");
		assertEquals(5, read.getDiamond());
		assertEquals(3, read.getDistrict());
		assertEquals(7, read.getBuyCard());
		assertEquals(0, ProxyDao.update(proxy));
	}

	@Test
	void lookUpByInvitationCode() throws Exception {
		register(0, 0, 1, 1, new Date());
		register(1, BOSS, 1, 0, new Date());
		assertEquals("test-1", ProxyDao.queryAgency(BOSS + 1).getUid());
		// queryAgenyTwo finds test-0 by its code but not test-1, which has a superior and flag 0.
		assertNull(ProxyDao.queryAgenyTwo(BOSS + 1));
		assertEquals("test-0", ProxyDao.queryAgenyTwo(BOSS).getUid());
		// queryInvitation returns the code of the agent's superior: BOSS for test-1 and 0 for
		// test-0. For a code nobody has, it throws NullPointerException instead.
		assertEquals(BOSS, ProxyDao.queryInvitation(BOSS + 1));
		assertEquals(0, ProxyDao.queryInvitation(BOSS));
		assertThrows(NullPointerException.class, () -> ProxyDao.queryInvitation(BOSS + 9));
		// queryuthorization gives 1 only for test-0, the agent registered with flag 1; it gives 0
		// for test-1 and for an unknown code.
		assertEquals(1, ProxyDao.queryuthorization(BOSS));
		assertEquals(0, ProxyDao.queryuthorization(BOSS + 1));
		assertEquals(0, ProxyDao.queryuthorization(BOSS + 9));
	}

	@Test
	void agentsThatBelongToOne() throws SQLException {
		long now = System.currentTimeMillis();
		register(0, 0, 1, 1, new Date());
		for (int i = 1; i <= 11; i++) {
			// test-11 is the oldest, registered two days ago; the others today, oldest first
			register(i, BOSS, i % 2 + 1, 0, new Date(i == 11 ? now - 2 * 86400_000L : now - 60_000L + i * 1000));
		}
		assertEquals(11, ProxyDao.queryAgenys(BOSS).size());
		// Pages hold 10 agents in order of creation, oldest first. Page 1 starts with test-11,
		// then holds test-1 to test-9, and page 2 holds only test-10, the newest.
		List<ProxyBean> page1 = ProxyDao.queryAgenyTwos(BOSS, 1);
		assertEquals(10, page1.size());
		assertEquals("test-11", page1.get(0).getUid());
		assertEquals("test-1", page1.get(1).getUid());
		List<ProxyBean> page2 = ProxyDao.queryAgenyTwos(BOSS, 2);
		assertEquals(1, page2.size());
		assertEquals("test-10", page2.get(0).getUid());
		// i % 2 + 1 gives district 2 to the odd indexes 1 to 11 (six agents) and district 1 to the
		// even indexes 2 to 10 (five); test-0 is not BOSS's subordinate, so it is not counted.
		assertEquals(5, ProxyDao.agencyCount(BOSS, 1));
		assertEquals(6, ProxyDao.agencyCount(BOSS, 2));
		assertEquals(0, ProxyDao.agencyCount(BOSS, 3));
		// Only subordinates created today count: 10, since test-11 was created two days ago.
		assertEquals(10, ProxyDao.queryDateAgencyCount(BOSS));
		assertEquals(0, ProxyDao.queryDateAgencyCount(BOSS + 1));
	}

	@Test
	void activateAndDelete() throws SQLException {
		register(0, 0, 1, 0, new Date());
		// activateAgency sets flag to the given value.
		ProxyDao.activateAgency("test-0", 1);
		assertEquals(1, ProxyDao.queryProxy("test-0").getFlag());
		ProxyDao.delAgency("test-0");
		assertNull(ProxyDao.queryProxy("test-0"));
	}

	@Test
	void addAndTakeDiamondsByUidAndByInvitation() throws SQLException {
		register(0, 0, 1, 1, new Date());
		assertEquals(1, ProxyDao.updateDiamond("test-0", 100, 100, 0));
		// updateDiamondTwo applies the same three deltas but is keyed by invitation code: diamond
		// becomes 100 - 30 = 70, buyCard stays 100, and sellCard becomes 0 + 30 = 30.
		assertEquals(1, ProxyDao.updateDiamondTwo(BOSS, -30, 0, 30));
		// An unknown uid or code changes no row and returns 0 rather than throwing.
		assertEquals(0, ProxyDao.updateDiamond("test-9", 1, 1, 1));
		assertEquals(0, ProxyDao.updateDiamondTwo(BOSS + 9, 1, 1, 1));
		ProxyBean read = ProxyDao.queryProxy("test-0");
		assertEquals(70, read.getDiamond());
		assertEquals(100, read.getBuyCard());
		assertEquals(30, read.getSellCard());
	}
}
