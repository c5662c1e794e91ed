package com.alratix.common.log;

/**
 * 处理日志和附带的数据的输出信息
 */
public interface Printer {
	
}
