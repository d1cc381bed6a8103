/*
 * Enumerates the three districts, each pairing the int code that agents and templates store with a
 * display name, and getEnum maps a code back to its constant.
 */
package com.wk.enun;

public enum DistrictType {
	guangdong(1,"广东"),
	hunan(2,"湖南"),
	sichuan(3,"四川");

	private final int type;
    private final String district;

    DistrictType(int type, String district) {
        this.type = type;
        this.district = district;
    }

    public int getType() {
        return type;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Only 1 to 3 are recognised. Any other code returns null.
     */
    public static DistrictType getEnum(int type)
    {
    	switch (type) {
		case 1:
			return DistrictType.guangdong;
		case 2:
			return DistrictType.hunan;
		case 3:
			return DistrictType.sichuan;
		default:
			break;
		}
    	return null;
    }
}
