/*
 * Immutable formatting settings that can only be made through the nested Builder, since the
 * constructor is private. Builder fields start at two methods, zero offset, thread info shown and
 * a fixed tag. build fills in a DefaultPrinter when none was set, so the printer copied by the
 * constructor is never null.
 */
package com.alratix.common.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.common.util.EmptyViewUtils;

/**
 * 格式化处理
 */
public class PrettyFormatStrategy implements FormatStrategy {

	private final int methodCount;

	private final int methodOffset;

	/**
	 * 返回是否显示线程信息
	 */
	private final boolean showThreadInfo;

	/**
	 * Log 日志打印器
	 */
	@NonNull
	private final Printer printer;

	/**
	 * Tag 日志标签，可为空
	 */
	@Nullable
	private final String tag;

	@NonNull
	public static PrettyFormatStrategy.Builder builder() {
		return new PrettyFormatStrategy.Builder();
	}

	private PrettyFormatStrategy(@NonNull PrettyFormatStrategy.Builder builder) {
		EmptyViewUtils.requireNotEmpty(builder);
		methodCount = builder.methodCount;
		methodOffset = builder.methodOffset;
		showThreadInfo = builder.showThreadInfo;
		printer = builder.printer;
		tag = builder.tag;
	}

	public static class Builder {
		int methodCount = 2;
		int methodOffset = 0;
		boolean showThreadInfo = true;
		@Nullable
		Printer printer;
		@Nullable
		String tag = "PRETTY_LOGGER";

		private Builder() {
		}

		@NonNull
		public PrettyFormatStrategy build() {
			// The default is assigned into the builder itself, so a builder that is built again
			// keeps that same printer instance.
			if (printer == null) {
				printer = new DefaultPrinter();
			}
			return new PrettyFormatStrategy(this);
		}
	}

}
