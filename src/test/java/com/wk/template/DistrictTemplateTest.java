/*
 * Loads the shipped district CSV and checks each district's template, then feeds in a table with
 * an unknown district and checks that the load fails.
 */
package com.wk.template;

import static org.junit.jupiter.api.Assertions.*;

import com.wk.enun.DistrictType;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DistrictTemplateTest {

	@Test
	void shippedDistrictsLoadAndAnUnknownDistrictFailsTheLoad() throws Exception {
		DistrictTemplate.explain(new String(getClass().getResourceAsStream("/template/district.csv").readAllBytes(), StandardCharsets.UTF_8));
		for (DistrictType type : DistrictType.values()) {
			assertEquals(type.getType(), DistrictTemplate.getDistinctTemplate(type).getiD());
		}
		DistrictTemplate guangdong = DistrictTemplate.getDistinctTemplate(DistrictType.guangdong);
		assertEquals(10, guangdong.getInitDiamond());
		assertEquals("欢迎来到广东区", guangdong.getNotice());

		// The row for 2 is read before 99 throws, yet hunan keeps its initDiamond of 8 and
		// guangdong stays the same object, so a failed load leaves the templates already loaded in
		// place.
		Exception e = assertThrows(Exception.class, () -> DistrictTemplate.explain("iD,initDiamond,notice\n2,1,x\n99,1,y\n"));
		assertEquals("找不到区域99", e.getMessage());
		assertSame(guangdong, DistrictTemplate.getDistinctTemplate(DistrictType.guangdong));
		assertEquals(8, DistrictTemplate.getDistinctTemplate(DistrictType.hunan).getInitDiamond());
	}
}
