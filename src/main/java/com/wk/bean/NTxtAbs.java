/*
 * Holds the server-wide status codes used in replies, plus two logging helpers that prefix a
 * message with the source location of a chosen stack frame. Two constants are ready-serialized
 * protobuf GsLoginBusHttpbk messages with their code already set, so they can be sent as bytes
 * without building a message each time. println writes to standard error and also to the logic
 * logger at error level, while warn writes only to standard error.
 */
package com.wk.bean;

import com.jery.ngsp.server.log.LoggerService;

import msg.InnerMessage;

public class NTxtAbs {
	
	/**
	 * Built and serialized once, when the class loads; the code 1 it carries matches SUCCESS.
	 */
	public final static  byte[] GSLOGIN_BUS_SUCCESS = InnerMessage.GsLoginBusHttpbk.newBuilder().setCode(1).build().toByteArray();
	
	public static void println(Object string)
	{
		// The Exception is created inside println, so frame 0 is println itself and frame 1 is its
		// caller, giving output such as "com.x.Foo.bar(Foo.java:42) -text".
		String format = String.format("%s -%s",new Exception().getStackTrace()[1],string) ;
		System.err.println(format);
		LoggerService.getLogicLog().error(format);
	}
	
	public static void warn(Object warn,int upLevel)
	{
		// upLevel picks the reported frame: 1 is the direct caller of warn and 2 is that caller's
		// caller. A value past the stack depth throws ArrayIndexOutOfBoundsException.
		String format = String.format("%s -%s",new Exception().getStackTrace()[upLevel],warn) ;
		System.err.println(format);
	}

	/////////////////////////////////全局常用状态码/////////////////////////////////////
	public static final int FAIL = 0;
	public static final int SUCCESS = 1;
	/**服务器需关闭重新登陆*/
	public static final int SERVER_NEED_SWITCH = 2;
	/**公共错误*/
	public static final int COMMON_ERROR = 3;
	/**操作太频繁*/
	public static final int OPERATION_TOO_BUSY = 4;
	/**服务器出错*/
	public static final int EXCEPTION = 5;
	/**sql语法错误*/
	public static final int SQL_EXCEPTION = 6;
	/**loginsession验证失败*/
	public static final int LOGIN_SESSION_CODE_ERROR = 7;
	
	/**输入有空或 ""*/
	public static final int EMPTY = 10000;
	/**脏字*/
	public static final int DIRTY_WORD = 10001;
	/**敏感词*/
	public static final int SENSITIVE_WORD = 10002;
	/**与第三方服务器交互出错*/
	public static final int SW_SERVER_ERROR = 10003;
	/**时间过期*/
	public static final int OVER_TIME = 10004;
	
	//参数无效
	public static final int access_token_Empty = 10010;
	/**
	 * The codes from here to the end run in steps of one from 10010 to 10042 and must stay unique,
	 * since a reply carries only the number.
	 */
	public static final int openid_EMPTY = 10011;
	public static final int INVALID = 10012;
	public static final int NAME_ERROR = 10013;
	public static final int NAME_LENGTH_ERROR = 10014;
	public static final int NAME_REPEAT = 10015;
	public static final int COPY_USER_CAN_NOT_COPY_ONLINE = 10016;
	public static final int ACCOUNT_KICK_USER_ON_LINE = 10017;
	public static final int CONTINUATION_NOT_INITIAL = 10018;
	public static final int CONTINUATION_TIMEOUT = 10019;
	public static final int PLATFORM_TYPE_EMPTY = 10020;
	public static final int BEST_SERVER_LIST_EMPTY = 10021;
	public static final int DEVICE_ID_EMPTY = 10022;
	public static final int USER_DATA_EMPTY = 10023;
	public static final int CODE_EMPTY = 10024;
	public static final int ACCESS_TOKEN_EMPTY = 10025;
	public static final int USER_INFO_EMPTY = 10026;
	public static final int DEVICE_ID_TOO_LONG = 10027;
	public static final int KICK_PUT_CONTAINS = 10028;
	public static final int KICK_NOT_CONNECTED = 10029;
	public static final int CHARGE_PUT_CONTAINS = 10030;
	public static final int CHARGE_NOT_CONNECTED = 10031;
	public static final int SW_EMPTY = 10032;
	public static final int SERVER_ID_NOT_FOUND = 10033;
	public static final int INFO_ERROR = 10034;
	/**
	 * This slot is a serialized GsLoginBusHttpbk carrying code 10035 rather than an int, so it can
	 * be sent directly as reply bytes.
	 */
	public static final byte[] GSLOGINBUS_SERVER_TEMPLATE_EMPTY = InnerMessage.GsLoginBusHttpbk.newBuilder().setCode(10035).build().toByteArray();
	public static final int SQL_CONTAINS_HIT = 10036;
	public static final int SHOP_DIAMOND_TEMPLATE_NOT_FOUND = 10037;
	public static final int QUERY_ORDER_ID_NOT_FOUND = 10038;
	public static final int PROXY_USER_NOT_FOUND = 10039;
	public static final int PROXY_DIAMOND_NOT_ENOUGH = 10040;
	public static final int YOUR_ACCOUNT_COLD = 10041;
	public static final int DISTRICT_TYPE_EMPTY = 10042;
}
