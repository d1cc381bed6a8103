package com.wk.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReadUtil {

	/**
	 * Reads CSV text whose first line names the fields: one new T a row, its int and String fields
	 * set from the columns. The last column keeps any commas. With check, each row that is a
	 * TemplateCheckAbs is checked, and its exception fails the load.
	 */
	public static <T> List<T> explainCsvData(String data, Class<T> type, boolean check) throws Exception {
		String[] lines = data.split("\r?\n");
		String[] names = lines[0].trim().split(",");
		List<T> list = new ArrayList<>();
		for (int i = 1; i < lines.length; i++) {
			if (lines[i].isBlank()) {
				continue;
			}
			String[] values = lines[i].split(",", names.length);
			T t = type.getDeclaredConstructor().newInstance();
			for (int j = 0; j < names.length; j++) {
				Field field = type.getDeclaredField(names[j]);
				field.setAccessible(true);
				String value = j < values.length ? values[j].trim() : "";
				field.set(t, field.getType() == int.class ? Integer.parseInt(value) : value);
			}
			if (check && t instanceof TemplateCheckAbs) {
				((TemplateCheckAbs) t).check();
			}
			list.add(t);
		}
		return list;
	}
}
