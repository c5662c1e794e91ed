/*
 * Empty generic subclass of Gson's TypeToken; it adds no members and inherits all its behaviour.
 */
package com.alratix;

import com.google.gson.reflect.TypeToken;

final class TypeCaptureToken<T> extends TypeToken<T> {
}
