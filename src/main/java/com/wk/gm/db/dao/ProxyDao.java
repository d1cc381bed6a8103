/*
 * Static data access for proxy (agent) records through the proxy namespace of the GM iBatis SQL
 * map. Read methods return beans or lists straight from the mapper. queryProxy, queryProxys and
 * queryAllProxys also call bitSetClear on every bean they load, while the other finders return
 * beans untouched. Count queries turn a null result into 0, and SQLException propagates from every
 * method.
 */
package com.wk.gm.db.dao;

import com.wk.db.IbatisDbServer;
import com.wk.gm.bean.ProxyBean;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProxyDao {

	/**
	 * The null check keeps bitSetClear from being called when no proxy matches; in that case null
	 * is returned.
	 */
	public static ProxyBean queryProxy(String proxyId) throws SQLException {
		ProxyBean proxyBean = (ProxyBean) IbatisDbServer.getGmSqlMapper().queryForObject("proxy.queryProxy", proxyId);
		if (proxyBean != null) {
			proxyBean.bitSetClear();
		}
		return proxyBean;
	}
	public static ProxyBean zcQueryProxy(String userId) throws SQLException {
		return (ProxyBean) IbatisDbServer.getGmSqlMapper().queryForObject("proxy.zcQueryProxy", userId);
	}

	@SuppressWarnings("unchecked")
	public static List<ProxyBean> queryProxys(List<String> proxyIds) throws SQLException {
		// An empty id list returns a new empty list without touching the database. A null list
		// throws NullPointerException here.
		if (proxyIds.isEmpty()) {
			return new ArrayList<>();
		}
		List<ProxyBean> proxyBeans = IbatisDbServer.getGmSqlMapper().queryForList("proxy.queryProxys", proxyIds);
		for (ProxyBean proxyBean : proxyBeans) {
			proxyBean.bitSetClear();
		}
		return proxyBeans;
	}
	/**
	 * Delegates the write to the bean's own update. The three reflection exceptions are printed
	 * and swallowed, so count stays 0, while SQLException still reaches the caller.
	 */
	public static int update(ProxyBean proxy) throws SQLException {
		int count = 0;
		try {
			count = proxy.update();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return count;
	}
	
	public static Object insertProxy(ProxyBean proxy) throws SQLException {
		return IbatisDbServer.getGmSqlMapper().insert("proxy.insertProxy",proxy);
	}
	
	@SuppressWarnings("unchecked")
	public static List<ProxyBean> queryAllProxys() throws SQLException {
		List<ProxyBean> proxyBeans = IbatisDbServer.getGmSqlMapper().queryForList("proxy.queryAllProxys");
		
		for (ProxyBean proxyBean : proxyBeans) {
			proxyBean.bitSetClear();
		}
		
		return proxyBeans;
	}
	
	
	/**
	 * The result is unboxed directly, so a missing row makes this throw NullPointerException
	 * instead of returning 0.
	 */
	public static int queryInvitation(int id) throws Exception {
		return (int) IbatisDbServer.getGmSqlMapper().queryForObject("proxy.queryInvitation", id);
	}
	
	
	public static ProxyBean queryAgency(int id) throws SQLException {
		return (ProxyBean) IbatisDbServer.getGmSqlMapper().queryForObject("proxy.queryAgency", id);
	}
	
	
	
	
	/**
	 * Counts rows matching both the invitation id and the district. A null result is reported as
	 * 0.
	 */
	public static int agencyCount(int invitation,int district) throws SQLException {
		Map<String,Object> map = new HashMap<>();
		map.put("invitation", invitation);
		map.put("district", district);
		int count = 0;
		Object object = IbatisDbServer.getGmSqlMapper().queryForObject("proxy.agencyCount", map);
		if(object != null)
			count = (int)object;
		return count;
	}
	
	public static int queryDateAgencyCount(int invitation) throws SQLException {
		int count = 0;
		Object object = IbatisDbServer.getGmSqlMapper().queryForObject("proxy.queryDateAgencyCount", invitation);
		if(object != null)
			count = (int)object;
		return count;
	}
	
	@SuppressWarnings("unchecked")
	public static List<ProxyBean> queryAgenys(int id) throws SQLException {
		return IbatisDbServer.getGmSqlMapper().queryForList("proxy.queryAgenys", id);
	}
	
	@SuppressWarnings("unchecked")
	public static List<ProxyBean> queryAgenyTwos(int id,int page) throws SQLException {
		Map<String,Object> map = new HashMap<>();
		map.put("invitation", id);
		map.put("page", page);
		return IbatisDbServer.getGmSqlMapper().queryForList("proxy.queryAgenyTwos", map);
	}
	
	
	public static ProxyBean queryAgenyTwo(int id) throws SQLException {
		return (ProxyBean) IbatisDbServer.getGmSqlMapper().queryForObject("proxy.queryAgenyTwo", id);
	}
	
	/**
	 * Returns 0 when the statement yields no value.
	 */
	public static int queryuthorization(int id) throws SQLException {
		int count = 0;
		Object object = IbatisDbServer.getGmSqlMapper().queryForObject("proxy.queryuthorization", id);
		if(object != null)
			count = (int)object;
		return count;
	}
	
	/**
	 * The active value is passed under the key "flag", the name the mapped statement expects.
	 */
	public static void activateAgency(String uid, int active) throws SQLException {
		Map<String,Object> map = new HashMap<>();
		map.put("uid", uid);
		map.put("flag", active);
		IbatisDbServer.getGmSqlMapper().update("proxy.activateAgency", map);
	}
	
	public static void delAgency(String uid) throws SQLException {
		IbatisDbServer.getGmSqlMapper().delete("proxy.delAgency", uid);
	}
	
	/**
	 * Writes the diamond, buyCard and sellCard values for one uid and returns the affected row
	 * count.
	 */
	public static int updateDiamond(String uid,int diamond,int buyCard, int sellCard) throws SQLException {
		Map<String,Object> map = new HashMap<>();
		map.put("uid", uid);
		map.put("diamond", diamond);
		map.put("buyCard", buyCard);
		map.put("sellCard", sellCard);
		return IbatisDbServer.getGmSqlMapper().update("proxy.updateDiamond", map);
	}
	
	/**
	 * The method is synchronized on ProxyDao.class, so concurrent calls to it run one at a time
	 * within this JVM. updateDiamond has no such lock.
	 */
	public synchronized static int updateDiamondTwo(int invitation,int diamond,int buyCard,int sellCard) throws SQLException {
		Map<String,Object> map = new HashMap<>();
		map.put("invitation", invitation);
		map.put("diamond", diamond);
		map.put("buyCard", buyCard);
		map.put("sellCard", sellCard);
		return IbatisDbServer.getGmSqlMapper().update("proxy.updateDiamondTwo", map);
	}
}
