/*
 * Adds no fields or methods, so it carries only what BaseModel holds.
 */
package com.alratix.common.model;

public class AddPlanModel extends BaseModel {
}
