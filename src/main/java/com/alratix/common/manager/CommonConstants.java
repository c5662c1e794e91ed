/*
 * Holds the application identifier string shared as a project-wide constant.
 */
package com.alratix.common.manager;

/**
 * @description 项目常用常量
 */
public interface CommonConstants {

    String APP_ID = "com.alratix";
}
