/*
 * Holds one agent row and records, in a BitSet indexed by position in COLUMNS, which columns were
 * set since the last clear. update() walks the declared getters, keeps those whose column is
 * marked, always adds uid as the row key, and sends the map to the proxy.updateProxy statement.
 * Reading a row through the setters marks every column, so marks must be cleared before the bean
 * is used for changes.
 */
package com.wk.gm.bean;

import com.wk.db.IbatisDbServer;

import java.beans.Introspector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代理: one row of proxy. Each setter marks its column, so that update() writes only the changed
 * columns; the DAOs clear the marks after loading.
 */
public class ProxyBean {
	/**
	 * Each name's position is its bit, and each name must equal a getter's name with get removed
	 * and decapitalized, since update() finds columns that way; a new column needs an entry here
	 * and a matching mark call in its setter.
	 */
	private static final List<String> COLUMNS = Arrays.asList("uid", "invitation", "superior", "district",
			"diamond", "buyCard", "sellCard", "flag", "createTime");
	private final BitSet bitSet = new BitSet(COLUMNS.size());

	private String uid;
	private int invitation;
	private int superior;
	private int district;
	private int diamond;
	private int buyCard;
	private int sellCard;
	private int flag;
	private Date createTime;

	public void bitSetClear() {
		bitSet.clear();
	}

	/**
	 * Writes the marked columns of this agent (by uid), then clears the marks. Returns the rows
	 * changed, 0 when no column but uid is marked.
	 */
	public int update() throws SQLException, IllegalAccessException, InvocationTargetException {
		Map<String, Object> map = new HashMap<>();
		for (Method getter : ProxyBean.class.getDeclaredMethods()) {
			if (getter.getName().startsWith("get")) {
				// For getBuyCard, substring(3) gives BuyCard and decapitalize gives buyCard, index
				// 5; getters whose names are not listed give -1.
				int column = COLUMNS.indexOf(Introspector.decapitalize(getter.getName().substring(3)));
				// column > 0 leaves out uid at index 0, which is the key of the update rather than
				// a value to write, and also the -1 of unlisted names.
				if (column > 0 && bitSet.get(column)) {
					map.put(COLUMNS.get(column), getter.invoke(this));
				}
			}
		}
		// uid goes in whether or not it was set, so a map of size 1 means no other column was
		// marked.
		map.put("uid", uid);
		// With only uid in the map the statement is skipped and 0 returned; after setDiamond(5)
		// and setDistrict(3) the map holds diamond, district and uid, and the write goes ahead.
		int rows = map.size() == 1 ? 0 : IbatisDbServer.getGmSqlMapper().update("proxy.updateProxy", map);
		// Clearing even when nothing was written makes a second update() without new setter calls
		// return 0.
		bitSetClear();
		return rows;
	}

	private void mark(String column) {
		// indexOf gives -1 for a name not in COLUMNS, and BitSet.set(-1) throws
		// IndexOutOfBoundsException, so every setter's name must appear there.
		bitSet.set(COLUMNS.indexOf(column));
	}

	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
		mark("uid");
	}
	public int getInvitation() {
		return invitation;
	}
	public void setInvitation(int invitation) {
		this.invitation = invitation;
		mark("invitation");
	}
	public int getSuperior() {
		return superior;
	}
	public void setSuperior(int superior) {
		this.superior = superior;
		mark("superior");
	}
	public int getDistrict() {
		return district;
	}
	public void setDistrict(int district) {
		this.district = district;
		mark("district");
	}
	public int getDiamond() {
		return diamond;
	}
	public void setDiamond(int diamond) {
		this.diamond = diamond;
		mark("diamond");
	}
	public int getBuyCard() {
		return buyCard;
	}
	public void setBuyCard(int buyCard) {
		this.buyCard = buyCard;
		mark("buyCard");
	}
	public int getSellCard() {
		return sellCard;
	}
	public void setSellCard(int sellCard) {
		this.sellCard = sellCard;
		mark("sellCard");
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
		mark("flag");
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
		mark("createTime");
	}
}
