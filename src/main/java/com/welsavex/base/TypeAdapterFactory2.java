/*
 * One Gson factory class whose kind picks its job. Kind 0 serves Number with the stored
 * NumberTypeAdapter, 1 builds an ObjectTypeAdapter for Object, and any other kind serves Calendar
 * with the stored CalendarTypeAdapter. A null result tells Gson to try its next factory.
 */
package com.welsavex.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeAdapterFactory2 implements TypeAdapterFactory {
  public final Object payload;
  public final int kind;

  public TypeAdapterFactory2(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final TypeAdapter create(Gson gson, TypeToken typeToken) {
    switch (this.kind) {
      default: {
        Class rawType = typeToken.getRawType();
        // Raw types must match exactly, so only Calendar and GregorianCalendar themselves match,
        // not other subclasses.
        return (rawType == Calendar.class || rawType == GregorianCalendar.class) ? (CalendarTypeAdapter) this.payload : null;
      }
      case 0: {
        return typeToken.getRawType() == Number.class ? (NumberTypeAdapter) this.payload : null;
      }
      case 1: {
        return typeToken.getRawType() == Object.class ? new ObjectTypeAdapter(gson, (ObjectAdapterSource) this.payload) : null;
      }
    }
  }

  public String toString() {
    // Only kind 2 gets the descriptive text; other kinds, even ones that serve Calendar, use
    // Object.toString.
    switch (this.kind) {
      default: {
        return super.toString();
      }
      case 2:
        break;
    }
    return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + (CalendarTypeAdapter) this.payload + "]";
  }
}
