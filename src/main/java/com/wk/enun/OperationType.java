/*
 * Operation kinds for shop and branch-shop top-ups and stock purchases, each pairing a numeric
 * code with a Chinese label.
 */
package com.wk.enun;

public enum OperationType {
	zhichong(1,"店铺直充"),
	daichong(2,"代充"),
	jinhuo(3,"进货"),
	kaifendian(4,"开分店"),
	fendianjinhuo(5,"分店进货"),
	fendianzhichong(6,"分店直充");

	private final int type;
    private final String operation;

    OperationType(int type, String operation) {
        this.type = type;
        this.operation = operation;
    }

    public int getType() {
        return type;
    }

    public String getOperation() {
        return operation;
    }

    /**
     * Translates a numeric code into its constant. Codes 1 to 6 are handled, and 0, negatives and
     * larger values fall through and return null.
     */
    public static OperationType getEnum(int type)
    {
    	switch (type) {
		case 1:
			return OperationType.zhichong;
		case 2:
			return OperationType.daichong;
		case 3:
			return OperationType.jinhuo;
		case 4:
			return OperationType.kaifendian;
		case 5:
			return OperationType.fendianjinhuo;
		case 6:
			return OperationType.fendianzhichong;
		default:
			break;
		}
    	return null;
    }
}
