/*
 * Charge order states, each pairing the int code that is stored or sent with a Chinese
 * description.
 */
package com.wk.enun;

public enum ChargeStatus {
	unHandle(0,"未处理"),
	handled(1,"处理完成"),
	rebate(2,"已算返佣");

	private final int type;
    private final String desc;

    ChargeStatus(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Maps a stored code back to its constant. Only 0, 1 and 2 are known, and any other value
     * returns null.
     */
    public static ChargeStatus getEnum(int type)
    {
    	switch (type) {
		case 0:
			return ChargeStatus.unHandle;
		case 1:
			return ChargeStatus.handled;
		case 2:
			return ChargeStatus.rebate;
		default:
			break;
		}
    	return null;
    }
}
