/*
 * Checks Pai decks, the order and points of cards, and each card's round trip to its message form
 * and back.
 */
package com.wk.puke;

import static org.junit.jupiter.api.Assertions.*;

import com.wk.puke.enun.PaiType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class PaiTest {

	private static void assertDeck(List<Pai> deck, int maxNum) {
		// A deck holds four suits of cards 1 to maxNum; the set of suit-and-number strings would
		// come out smaller than the deck if any card repeated.
		assertEquals(4 * maxNum, deck.size());
		Set<String> cards = new HashSet<>();
		for (Pai pai : deck) {
			assertTrue(pai.getNum() >= 1 && pai.getNum() <= maxNum);
			cards.add(pai.getColor() + "" + pai.getNum());
		}
		assertEquals(deck.size(), cards.size());
	}

	@Test
	void decksHoldEveryCardShuffledInANewListEachCall() {
		List<Pai> first = Pai.genRanPaiList(true);
		assertDeck(first, 13);
		// false gives a 40-card deck of numbers up to 10.
		assertDeck(Pai.genRanPaiList(false), 10);
		List<Pai> second = Pai.genRanPaiList(true);
		assertNotSame(first, second);
		assertNotEquals(first, second);
		// Clearing the first list leaves the next deck full, so each call builds its own list.
		first.clear();
		assertDeck(Pai.genRanPaiList(true), 13);
	}

	@Test
	void cardsOrderByNumThenSuitAndPointsStopAtTen() {
		Pai heiTwo = PaiType.hei.getNum(2);
		// Number decides first and suit only breaks ties: fang 3 beats hei 2, and hei 2 beats hong
		// 2.
		assertTrue(PaiType.fang.getNum(3).biggerThan(heiTwo));
		assertTrue(heiTwo.biggerThan(PaiType.hong.getNum(2)));
		assertFalse(PaiType.hong.getNum(2).biggerThan(heiTwo));
		assertEquals(-1, PaiType.fang.getNum(1).compareTo(PaiType.fang.getNum(13)));
		assertEquals(9, PaiType.mei.getNum(9).getPoint());
		assertEquals(10, PaiType.mei.getNum(10).getPoint());
		// getPoint stops at 10, so 13 counts as 10.
		assertEquals(10, PaiType.mei.getNum(13).getPoint());
	}

	@Test
	void cardsGoToMessagesAndBack() {
		List<Pai> cards = Pai.genRanPaiList(true);
		cards.addAll(Pai.genRanPaiList(false));
		for (Pai pai : cards) {
			assertEquals(pai.getNum(), pai.getPuke().getNum());
			assertEquals(pai.getColor().getType(), pai.getPuke().getType());
			assertSame(pai, Pai.get(pai.getPuke()));
		}
	}
}
