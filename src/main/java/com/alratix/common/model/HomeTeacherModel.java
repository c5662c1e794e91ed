/*
 * Serializable type with no fields or methods; instances carry no data.
 */
package com.alratix.common.model;

import java.io.Serializable;

public class HomeTeacherModel implements Serializable {
}
