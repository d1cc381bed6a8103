/*
 * Enumerates the card counts two, three and four a play mode supports.
 */
package com.wk.play.enun;

/**
 * 玩法支持的牌数量
 * 
 *
 */
public enum NumType {
	two(2),
	three(3),
	four(4);
	
	private final int type;
	NumType(int type){
		this.type = type;
	}
	
	public int getType() {
		return type;
	}
	
	public static NumType getEnum(int type){
		switch (type) {
		case 2:
			return two;
		case 3:
			return three;
		case 4:
			return four;
		}
		// Any other count yields null.
		return null;
	}
}
