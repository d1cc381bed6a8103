/*
 * GM command kinds, each identified by an int code. Every constant has an empty class body, so
 * each one is its own anonymous subclass and getClass() differs from GmType.class.
 */
package com.wk.enun;

public enum GmType {
    pubChatCast(1) {
    },//公聊喊话
    mail(2) {//邮件
	},
	closeCreateRoom(3) {//租房控制
	},
	
	proxyAddPlayerDiamond(4) {
	},//代理给玩家加房卡
	fenghao(5) {//玩家封号
	},
	playerSetProxyId(6) {//玩家设置上级id
	},
	chargeAddDiamond(7) {//充值加房卡
	};
    private final int type;

    GmType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Reverse lookup from code to constant. Codes 1 through 7 map one to one, and any other value
     * returns null, so callers must check the result.
     */
    public static GmType getEnum(int type)
    {
    	switch (type) {
		case 1:
			return GmType.pubChatCast;
		case 2:
			return GmType.mail;
		case 3:
			return GmType.closeCreateRoom;
		case 4:
			return GmType.proxyAddPlayerDiamond;
		case 5:
			return GmType.fenghao;
		case 6:
			return GmType.playerSetProxyId;
		case 7:
			return GmType.chargeAddDiamond;
		default:
			break;
		}
    	return null;
    }
}
