package com.alratix.common;

/**
 * 运行环境标示
 */
public enum DevModeEnum {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    TEST,//测试
    DEBUG,//演示
    RELEASE;//正式
}
