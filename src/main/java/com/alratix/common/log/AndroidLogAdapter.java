/*
 * Holds a format strategy fixed at construction to a PrettyFormatStrategy built entirely from
 * builder defaults.
 */
package com.alratix.common.log;

import androidx.annotation.NonNull;

/**
 * Android 日志适配器进行处理
 */
public class AndroidLogAdapter implements LogAdapter {

	@NonNull
	private final FormatStrategy formatStrategy;

	/**
	 * 初始化 PrettyFormatStrategy
	 */
	public AndroidLogAdapter() {
		formatStrategy = PrettyFormatStrategy.builder().build();
	}

}
