/*
 * Keeps registered log adapters in insertion order in a plain ArrayList; each add is checked by
 * EmptyViewUtils first, duplicates are kept, and concurrent adds are not synchronized.
 */
package com.alratix.common.log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.alratix.common.util.EmptyViewUtils;

/**
 * 保存已添加的日志适配器
 */
class DefaultAdapterRegistry implements AdapterRegistry {
	private final ThreadLocal<String> localTag = new ThreadLocal<>();
	private final List<LogAdapter> adapters = new ArrayList<>();

	@Override
	public void addAdapter(@NonNull LogAdapter adapter) {
		EmptyViewUtils.requireNotEmpty(adapter);
		adapters.add(adapter);
	}


}
