package com.wk.template;

import com.wk.enun.DistrictType;
import com.wk.util.ReadUtil;
import com.wk.util.TemplateCheckAbs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区域相关
 * 
 */
public class DistrictTemplate implements TemplateCheckAbs {
	// editor
	private int iD;
	private int initDiamond;
	private String notice;
	// memory
	private DistrictType districtType;
	private static Map<DistrictType, DistrictTemplate> distinctTemplateMap;
	/**
	 * Any row whose id has no DistrictType fails the whole load. The new map replaces the old one
	 * only after every row passes, so a failed load keeps the earlier map. A repeated id keeps its
	 * last row.
	 */
	public static void explain(String string) throws Exception {
		List<DistrictTemplate> xx = ReadUtil.explainCsvData(string, DistrictTemplate.class, true);
		Map<DistrictType, DistrictTemplate> map = new HashMap<>();
		for (DistrictTemplate x : xx) {
			x.districtType = DistrictType.getEnum(x.iD);
			if (x.districtType == null) {
				throw new Exception(String.format("找不到区域%s", x.iD));
			}
			map.put(x.districtType, x);
		}
		distinctTemplateMap = map;
	}
	/**
	 * Returns null for a type with no row. It throws if explain has not run yet, because the map
	 * is still null.
	 */
	public static DistrictTemplate getDistinctTemplate(DistrictType districtType) {
		return distinctTemplateMap.get(districtType);
	}
	@Override
	public void check() throws Exception {
		districtType = DistrictType.getEnum(iD);
		if (districtType == null) {
			throw new Exception(String.format("找不到区域%s", iD));
		}
	}
	public int getiD() {
		return iD;
	}
	public int getInitDiamond() {
		return initDiamond;
	}
	public String getNotice() {
		return notice;
	}
	
}
