package com.wk.util;

/** A template row that checks itself after loading; an exception fails the load. */
public interface TemplateCheckAbs {
	void check() throws Exception;
}
