/*
 * Stand-in for the game server framework's LoggerService, which no registry serves: only the
 * logic log that the project's code calls, an slf4j Logger (written by slf4j-simple to stderr).
 */
package com.jery.ngsp.server.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerService {

	private static final Logger logicLog = LoggerFactory.getLogger("logicLog");

	public static Logger getLogicLog() {
		return logicLog;
	}
}
