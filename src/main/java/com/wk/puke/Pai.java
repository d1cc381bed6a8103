/*
 * Models a card as a rank and suit, with a point capped at 10 and a prebuilt BullMessage.Puke.
 * Each deck is built once from the PaiType lists and cached. compareTo orders cards by rank, then
 * suit, and get maps a Puke back to its suit's card instance.
 */
package com.wk.puke;

import com.wk.puke.enun.PaiType;
import com.wk.util.NRandom;

import java.util.ArrayList;
import java.util.List;

import msg.BullMessage;

/**
 * 扑克牌
 * 
 */
public class Pai implements Comparable<Pai> {
	
	private final int num;
	private final PaiType color;
	private final int point;
	private final BullMessage.Puke puke;

	public static List<Pai> genRanPaiList(boolean isFlower) {
		if (isFlower) { // 花牌
			return NRandom.genArrayListSequence(getFlowerPaiList());
		}
		return NRandom.genArrayListSequence(getNoFlowerPaiList());
	}

	private static volatile List<Pai> noFlowerPaiList;
	/**
	 * Double-checked lazy build of the 40 cards numbered 1 to 10; volatile ensures other threads
	 * see the filled list.
	 */
	private static List<Pai> getNoFlowerPaiList() {
		if (noFlowerPaiList == null) {
			synchronized (Pai.class) {
				if (noFlowerPaiList == null) {
					List<Pai> list = new ArrayList<Pai>();
					for (PaiType paiType : PaiType.values()) {
						list.addAll(paiType.getNoFlowerPaiList());
					}
					noFlowerPaiList = list;
				}
			}
		}
		return noFlowerPaiList;
	}
	
	private static volatile List<Pai> flowerPaiList;
	/**
	 * Same caching for all 52 cards, including nums 11 to 13.
	 */
	private static List<Pai> getFlowerPaiList() {
		if (flowerPaiList == null) {
			synchronized (Pai.class) {
				if (flowerPaiList == null) {
					List<Pai> list = new ArrayList<Pai>();
					for (PaiType paiType : PaiType.values()) {
						list.addAll(paiType.getFlowerPaiList());
					}
					flowerPaiList = list;
				}
			}
		}
		return flowerPaiList;
	}

	public Pai(int num, PaiType color) {
		this.num = num;
		this.color = color;
		// num 12 scores 10, num 7 scores 7.
		this.point = this.num > 10 ? 10 : this.num;
		puke = BullMessage.Puke.newBuilder().setNum(this.num).setType(this.color.getType()).build();
	}

	public int getNum() {
		return num;
	}

	public PaiType getColor() {
		return color;
	}

	public int getPoint() {
		return point;
	}

	public boolean biggerThan(Pai p) {
		if (this.compareTo(p) > 0) {
			return true;
		}
		return false;
	}

	@Override
	public int compareTo(Pai p) {
		// Higher num wins; equal nums fall back to suit type, so hei (4) beats fang (1).
		if (num >= p.num) {
			if (num == p.num) {
				if (color.getType() > p.color.getType()) {
					return 1;
				} else {
					return -1;
				}
			}
			return 1;
		}
		return -1;
	}
	
	public BullMessage.Puke getPuke() {
		return puke;
	}
	
	public static Pai get(BullMessage.Puke puke) {
		// Reads index num - 1 of the suit's flower list, so num 1 is index 0.
		return PaiType.getEnum(puke.getType()).getNum(puke.getNum());
	}
}
