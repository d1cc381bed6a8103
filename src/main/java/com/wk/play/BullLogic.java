/*
 * Supplies the bull game's settings through LogicI: a description for each play type and the
 * number of game records kept.
 */
package com.wk.play;

import com.wk.engine.config.LogicI;

import msg.RoomMessage;

/**
 * 牛牛的游戏逻辑配置; the game server installs it as LogicI.instance at start.
 */
public class BullLogic extends LogicI {

	@Override
	public String getPlayTypeDesc(RoomMessage.PlayType playType) {
		switch (playType) {
		case niuNiuShangZhuang:
			return "牛牛上庄";
		case guDingZhuangJia:
			return "固定庄家";
		case ziYouQiangZhuang:
			return "自由抢庄";
		case mingPaiQiangZhuang:
			return "明牌抢庄";
		case tongBiNiuNiu:
			return "通比牛牛";
		// Any other value, UNRECOGNIZED among them, gives null.
		default:
			return null;
		}
	}

	@Override
	public int getGameRecordMax() {
		return 20;
	}
}
