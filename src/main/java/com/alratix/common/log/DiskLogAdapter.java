package com.alratix.common.log;

import androidx.annotation.NonNull;

/**
 * 日志保存 LOG 到文件里面
 */
public class DiskLogAdapter implements LogAdapter {

	@NonNull
	private final FormatStrategy formatStrategy;

	/**
	 * 初始化格式策略
	 */
	public DiskLogAdapter() {
		// Built with PrettyFormatStrategy defaults; no option is set before build.
		formatStrategy = PrettyFormatStrategy.builder().build();
	}

}
