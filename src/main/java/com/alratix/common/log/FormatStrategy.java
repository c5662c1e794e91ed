package com.alratix.common.log;

/**
 * 日志格式策略
 */
public interface FormatStrategy {

}
