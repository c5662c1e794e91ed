package com.alratix.common.log;

/**
 * 日志信息工具类
 * 静态工具方法
 */
class LogUtils {


}
