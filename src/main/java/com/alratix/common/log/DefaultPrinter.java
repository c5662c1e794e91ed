package com.alratix.common.log;

/**
 * 默认日志输出
 */
public class DefaultPrinter implements Printer {


}
