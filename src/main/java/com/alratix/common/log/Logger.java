/*
 * Static entry point whose single registry, created at class load, receives every adapter passed
 * to addAdapter after a not-empty check.
 */
package com.alratix.common.log;

import androidx.annotation.NonNull;

import com.alratix.common.util.EmptyViewUtils;

/**
 * 统一日志记录工具
 */
public final class Logger {
	@NonNull
	private static AdapterRegistry adapterRegistry = new DefaultAdapterRegistry();


	/**
	 * 添加日志适配器
	 *
	 * @param adapter 日志适配器
	 */
	public static void addAdapter(@NonNull LogAdapter adapter) {
		EmptyViewUtils.requireNotEmpty(adapter);
		adapterRegistry.addAdapter(adapter);
	}

}
