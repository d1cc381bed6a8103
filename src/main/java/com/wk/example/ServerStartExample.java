/*
 * Runs the server's start-up steps and then uses each part in turn. It installs BullLogic as the
 * game logic and prints each play type's description and the record cap. It loads the district CSV
 * from the classpath and prints each district's template. It deals from a shuffled deck and
 * compares two cards. Finally it registers an agent, credits diamonds, records and moves on a
 * charge order, and reads the results back from the GM database.
 */
package com.wk.example;

import com.wk.engine.config.LogicI;
import com.wk.enun.DistrictType;
import com.wk.gm.bean.ProxyBean;
import com.wk.gm.bean.ProxyChargeBean;
import com.wk.gm.db.dao.ProxyChargeDao;
import com.wk.gm.db.dao.ProxyDao;
import com.wk.play.BullLogic;
import com.wk.puke.Pai;
import com.wk.template.DistrictTemplate;
import com.wk.util.ToolsUtilAbs;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

import msg.RoomMessage;

/** What the game server does at start, then a use of each part; run after db/setup.sh. */
public class ServerStartExample {
	public static void main(String[] args) throws Exception {
		LogicI.instance = new BullLogic();
		for (RoomMessage.PlayType playType : RoomMessage.PlayType.values()) {
			// UNRECOGNIZED is skipped because BullLogic's switch has no case for it and would give
			// null.
			if (playType != RoomMessage.PlayType.UNRECOGNIZED)
				System.out.println(playType + ": " + LogicI.getInstance().getPlayTypeDesc(playType));
		}
		System.out.println("game records kept: " + LogicI.getInstance().getGameRecordMax());

		DistrictTemplate.explain(new String(ServerStartExample.class.getResourceAsStream("/template/district.csv").readAllBytes(), StandardCharsets.UTF_8));
		for (DistrictType type : DistrictType.values()) {
			DistrictTemplate template = DistrictTemplate.getDistinctTemplate(type);
			System.out.println(type.getDistrict() + ": " + template.getInitDiamond() + " diamonds, " + template.getNotice());
		}

		List<Pai> deck = Pai.genRanPaiList(true);
		// subList is a view of the shuffled deck, so the hand is its first five cards.
		List<Pai> hand = deck.subList(0, 5);
		System.out.print("hand:");
		hand.forEach(pai -> System.out.print(" " + pai.getColor() + pai.getNum()));
		System.out.println();
		Pai bigger = hand.get(0).biggerThan(hand.get(1)) ? hand.get(0) : hand.get(1);
		System.out.println("bigger of the first two: " + bigger.getColor() + bigger.getNum());

		// Removes the rows a previous run left, so the inserts below start from nothing; the order
		// is removed before the agent.
		ProxyChargeDao.delProxyCharge("example-order");
		ProxyDao.delAgency("example-agent");
		ProxyBean proxy = new ProxyBean();
		proxy.setUid("example-agent");
		proxy.setInvitation(1);
		proxy.setDistrict(DistrictType.guangdong.getType());
		proxy.setCreateTime(new Date());
		ProxyDao.insertProxy(proxy);
		System.out.println("registered agent, invitation code " + ToolsUtilAbs.invitationToString(proxy.getInvitation()));
		// The three numbers are deltas to diamond, buyCard and sellCard, so the agent reads back
		// with diamond 100 and buyCard 100.
		ProxyDao.updateDiamond("example-agent", 100, 100, 0);
		ProxyChargeBean charge = new ProxyChargeBean();
		charge.setOrderNo("example-order");
		charge.setUid("example-agent");
		charge.setMoney(50);
		charge.setDiamond(100);
		charge.setChargeTime(new Date());
		ProxyChargeDao.insertProxyCharge(charge);
		ProxyChargeDao.updateStatus("example-order");
		ProxyBean read = ProxyDao.queryProxy("example-agent");
		System.out.println("agent " + read.getUid() + ": diamond " + read.getDiamond() + ", buyCard " + read.getBuyCard() + ", district " + read.getDistrict());
		// queryCredit sums the money of orders with the given status charged at or after the given
		// time; java.sql.Date.toString gives today as yyyy-mm-dd.
		System.out.println("handled credit today: " + ProxyChargeDao.queryCredit(1, new java.sql.Date(System.currentTimeMillis()).toString()));
	}
}
