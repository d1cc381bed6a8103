/*
 * Abstract source of game-logic settings, exposed through a public static instance field that
 * returns null until some code assigns it.
 */
package com.wk.engine.config;

import msg.RoomMessage;

public abstract class LogicI {  
	  
    public abstract String getPlayTypeDesc(RoomMessage.PlayType playType);  
    /**战绩最多条数*/
    public abstract int getGameRecordMax();
    
    
    //***************单例模式***************//
    
    public static LogicI instance;  
    public static LogicI getInstance() {
    	return instance;  
    }
    
  
}
