/*
 * Checks, for each of seven code-keyed enums, that getEnum turns every constant's code back into
 * that same constant and gives null for codes no constant has.
 */
package com.wk.enun;

import static org.junit.jupiter.api.Assertions.*;

import com.wk.play.enun.NumType;
import com.wk.puke.enun.PaiType;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import org.junit.jupiter.api.Test;

class EnumLookupTest {

	private static <E> void assertLookup(E[] values, ToIntFunction<E> code, IntFunction<E> getEnum) {
		for (E value : values) {
			assertSame(value, getEnum.apply(code.applyAsInt(value)));
		}
		// -1 and 99 serve as codes that no constant has; for DistrictType they reach the switch's
		// default and return null.
		assertNull(getEnum.apply(-1));
		assertNull(getEnum.apply(99));
	}

	@Test
	void eachCodeGivesItsConstantAndUnknownCodesGiveNull() {
		assertLookup(ChargeStatus.values(), ChargeStatus::getType, ChargeStatus::getEnum);
		assertLookup(GmType.values(), GmType::getType, GmType::getEnum);
		assertLookup(OperationType.values(), OperationType::getType, OperationType::getEnum);
		assertLookup(ThrongType.values(), ThrongType::getType, ThrongType::getEnum);
		assertLookup(NumType.values(), NumType::getType, NumType::getEnum);
		assertLookup(PaiType.values(), PaiType::getType, PaiType::getEnum);
		assertLookup(DistrictType.values(), DistrictType::getType, DistrictType::getEnum);
	}
}
