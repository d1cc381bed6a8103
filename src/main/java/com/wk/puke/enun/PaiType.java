package com.wk.puke.enun;

import com.wk.puke.Pai;

import java.util.ArrayList;

/**
 * 花色
 * 
 */
public enum PaiType {
	fang(1, "方"),
	mei(2, "梅"),
	hong(3, "红"),
	hei(4, "黑");
	
	private final int type;
	private final String name;
	private final ArrayList<Pai> flowerPaiList;
	private final ArrayList<Pai> noFlowerPaiList;
	
	public ArrayList<Pai> getFlowerPaiList() {
		return flowerPaiList;
	}
	public ArrayList<Pai> getNoFlowerPaiList() {
		return noFlowerPaiList;
	}
	
	PaiType(int type, String name){
		this.type = type;
		this.name = name;
		flowerPaiList = new ArrayList<>();
		noFlowerPaiList = new ArrayList<>();
		// Each suit builds 13 cards. Nums 11 to 13 go only into the flower list, so it holds 13
		// cards and the other holds the same instances of nums 1 to 10.
		for (int num = 1; num <= 13; num++) { // 生成所有牌
			Pai pai = new Pai(num, this);
			flowerPaiList.add(pai);
			if (num <= 10) {
				noFlowerPaiList.add(pai);
			}
		}
	}
	
	public int getType() {
		return type;
	}
	public String getName() {
		return name;
	}
	
	@Override
	public String toString() {
		return name;
	}
	
	/**
	 * Returns null for ids outside 1 to 4.
	 */
	public static PaiType getEnum(int type){
		switch (type) {
		case 1:
			return PaiType.fang;
		case 2:
			return PaiType.mei;
		case 3:
			return PaiType.hong;
		case 4:
			return PaiType.hei;
		}
		return null;
	}
	
	/**
	 * The index is num - 1, so num must be 1 to 13; the same instance is returned on every call.
	 */
	public Pai getNum(int num) {
		return flowerPaiList.get(num - 1);
	}
}
