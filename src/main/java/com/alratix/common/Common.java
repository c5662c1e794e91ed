/*
 * Declares an empty public class with no fields or methods.
 */
package com.alratix.common;

public class Common {
}
