/*
 * Converts invitation codes between int and zero-padded six-digit strings.
 */
package com.wk.util;

public class ToolsUtilAbs {
	/** 邀请码int转换为String */
	public static String invitationToString(int invitation){
		// 1 becomes 000001; values wider than six digits stay whole.
		return String.format("%06d", invitation);
	}
	
	/** 邀请码String转换为int */
	public static int invitationToInt(String invitation){
		return Integer.parseInt(invitation);
	}
	
	public static void main(String[] args) {
		System.out.println(invitationToString(1));
		
		System.out.println(invitationToInt(invitationToString(1)));
	}
}
