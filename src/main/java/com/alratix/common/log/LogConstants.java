package com.alratix.common.log;

/**
 * 日志常量
 */
class LogConstants {

	
}
