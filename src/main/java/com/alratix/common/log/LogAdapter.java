package com.alratix.common.log;

/**
 * 日志系统根据不同的形式将日志输出到对应表述地方
 */
public interface LogAdapter {

	
}
