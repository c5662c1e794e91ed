/*
 * Declares an empty public class with no fields or methods.
 */
package com.alratix.login;

public class Testt {
}
