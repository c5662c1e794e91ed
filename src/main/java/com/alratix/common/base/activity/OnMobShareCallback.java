/*
 * Empty class with no members; it holds no state or behavior.
 */
package com.alratix.common.base.activity;

public class OnMobShareCallback{
}
