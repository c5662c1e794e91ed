/*
 * Extends BaseModel with a public int data field that reads 0 when unset.
 */
package com.alratix.common.model;

/**
 * data 是int型
 */
public class IntDataModel extends BaseModel {
	public int data;
}
