package com.wk.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NRandom {

	/** 打乱顺序: a new list of the same elements in random order; the given list stays as it was. */
	public static <T> List<T> genArrayListSequence(List<T> list) {
		List<T> sequence = new ArrayList<>(list);
		Collections.shuffle(sequence);
		return sequence;
	}
}
