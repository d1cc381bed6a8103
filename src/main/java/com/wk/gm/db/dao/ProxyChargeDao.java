/*
 * Static wrappers over statements in the proxyCharge namespace of the GM iBatis SQL map, mostly
 * keyed by order number. Each method fetches the mapper from IbatisDbServer.getGmSqlMapper() and
 * passes SQLException straight to the caller.
 */
package com.wk.gm.db.dao;

import com.wk.db.IbatisDbServer;
import com.wk.gm.bean.ProxyChargeBean;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProxyChargeDao {

	/**
	 * Returns the number of rows deleted, which is 0 when no row matches the order number.
	 */
	public static int delProxyCharge(String orderNo) throws SQLException {
		return IbatisDbServer.getGmSqlMapper().delete("proxyCharge.delProxyCharge", orderNo);
	}
	
	public static int updateStatus(String orderNo) throws SQLException {
		return IbatisDbServer.getGmSqlMapper().update("proxyCharge.updateStatus", orderNo);
	}
	
	/**
	 * Runs a separate mapped statement from updateStatus on the same order number. Both return the
	 * affected row count.
	 */
	public static int updateStatusTwo(String orderNo) throws SQLException {
		return IbatisDbServer.getGmSqlMapper().update("proxyCharge.updateStatusTwo", orderNo);
	}
	
	public static ProxyChargeBean queryCharge(String orderNo) throws SQLException {
		return (ProxyChargeBean) IbatisDbServer.getGmSqlMapper().queryForObject("proxyCharge.queryProxyCharge", orderNo);
	}
	
	@SuppressWarnings("unchecked")
	public static List<ProxyChargeBean> queryChargeList(String uid,String beginTime,String endTime) throws SQLException {
		
		// The key names must match the parameter names used in the mapped statement, or those
		// parameters go unbound.
		Map<String,String> map = new HashMap<>();
		map.put("uid", uid);
		map.put("beginTime", beginTime);
		map.put("endTime", endTime);
		return IbatisDbServer.getGmSqlMapper().queryForList("proxyCharge.queryProxyChargeList",map);
	}
	
	public static Object insertProxyCharge(ProxyChargeBean proxyChargeBean) throws SQLException {
		return IbatisDbServer.getGmSqlMapper().insert("proxyCharge.insertCharge",proxyChargeBean);
	}
	
	public static int queryCredit(int status,String chargeTime) throws SQLException {
		int sum = 0;
		Map<String,Object> map = new HashMap<>();
		map.put("status", status);
		map.put("chargeTime", chargeTime);
		// A null result, when no row matches, leaves sum at 0. The cast requires the statement to
		// return an Integer.
		Object object = IbatisDbServer.getGmSqlMapper().queryForObject("proxyCharge.queryCredit",map);
		if(object != null)
			sum = (int)object;
		return sum;
	}
	
}
