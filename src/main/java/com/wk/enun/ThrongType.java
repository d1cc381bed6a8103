/*
 * Charge origins, distinguishing a player top-up from a proxy top-up, each with a numeric code and
 * a Chinese label.
 */
package com.wk.enun;

public enum ThrongType {
	wanjiachongzhi(1,"玩家充值"),
	dailichongzhi(2,"代理充值");

	private final int type;
    private final String throng;

    ThrongType(int type, String throng) {
        this.type = type;
        this.throng = throng;
    }

    public int getType() {
        return type;
    }

    public String getThrong() {
        return throng;
    }

    /**
     * Returns the constant for code 1 or 2, and null for any other value.
     */
    public static ThrongType getEnum(int type)
    {
    	switch (type) {
		case 1:
			return ThrongType.wanjiachongzhi;
		case 2:
			return ThrongType.dailichongzhi;
		default:
			break;
		}
    	return null;
    }
}
