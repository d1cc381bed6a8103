/*
 * Holds one district row from CSV config: its id, initial diamonds and notice text. explain parses
 * the data through ReadUtil, resolves each id to a DistrictType and publishes a new lookup map
 * that getDistinctTemplate reads. check repeats the id resolution for a single instance.
 */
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
	/**
	 * Replaced as a whole by explain, and null until explain first completes.
	 */
	private static Map<DistrictType, DistrictTemplate> districtTemplateMap;
	public static void explain(String data) throws Exception {
		List<DistrictTemplate> templates = ReadUtil.explainCsvData(data, DistrictTemplate.class, true);
		Map<DistrictType, DistrictTemplate> map = new HashMap<>();
		for (DistrictTemplate template : templates) {
			template.districtType = DistrictType.getEnum(template.iD);
			if (template.districtType == null) {
				// An unknown id aborts the load and leaves the previous map in place.
				throw new Exception(String.format("找不到区域%s", template.iD));
			}
			// Rows sharing an id overwrite earlier ones, so the last row wins.
			map.put(template.districtType, template);
		}
		districtTemplateMap = map;
	}
	public static DistrictTemplate getDistinctTemplate(DistrictType districtType) {
		return districtTemplateMap.get(districtType);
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
