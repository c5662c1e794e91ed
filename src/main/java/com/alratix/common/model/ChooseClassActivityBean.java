/*
 * Declares an empty public class with no fields or methods.
 */
package com.alratix.common.model;

public class ChooseClassActivityBean {
}
