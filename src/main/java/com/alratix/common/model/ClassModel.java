/*
 * Answer type that adds nothing to BaseModel; only the message is present.
 */
package com.alratix.common.model;

public class ClassModel extends BaseModel {
}
