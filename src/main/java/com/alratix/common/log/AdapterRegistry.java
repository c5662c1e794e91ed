package com.alratix.common.log;

import androidx.annotation.NonNull;

/**
 * 日志适配器注册使用
 * <p>
 * {@link Logger#addAdapter(LogAdapter)} 使用此处理
 * </p>
 */
public interface AdapterRegistry {

	/**
	 * Logger.addAdapter checks the adapter before calling this; implementations check again.
	 */
	void addAdapter(@NonNull LogAdapter adapter);
}
