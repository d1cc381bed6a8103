/*
 * Installs BullLogic and checks that every play type but UNRECOGNIZED has a distinct non-null
 * description and that 20 records are kept.
 */
package com.wk.play;

import static org.junit.jupiter.api.Assertions.*;

import com.wk.engine.config.LogicI;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import msg.RoomMessage;

class BullLogicTest {

	@Test
	void eachPlayTypeHasItsDescriptionAndRecordsAreCapped() {
		LogicI.instance = new BullLogic();
		Set<String> descs = new HashSet<>();
		for (RoomMessage.PlayType playType : RoomMessage.PlayType.values()) {
			if (playType != RoomMessage.PlayType.UNRECOGNIZED) {
				descs.add(LogicI.getInstance().getPlayTypeDesc(playType));
			}
		}
		// Because the descriptions go into a set, equal sizes prove they all differ; the count is
		// one less than values() since UNRECOGNIZED is skipped.
		assertEquals(RoomMessage.PlayType.values().length - 1, descs.size());
		assertFalse(descs.contains(null));
		assertEquals("明牌抢庄", LogicI.getInstance().getPlayTypeDesc(RoomMessage.PlayType.mingPaiQiangZhuang));
		assertEquals(20, LogicI.getInstance().getGameRecordMax());
	}
}
