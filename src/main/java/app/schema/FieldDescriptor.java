/*
 * Value object that pairs a field name with a map of properties keyed by class. Equality and
 * hashing use both the name and the full map, while toString shows only the map's values.
 */
package app.schema;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a named field and its properties.
 */
public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Returns a descriptor with the given name and no properties.
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object> emptyMap());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) obj;
    // Both name and properties are dereferenced without null checks, so each must be non-null for
    // equals and hashCode to work.
    return (this.name.equals(that.name)) && (this.properties.equals(that.properties));
  }

  @Override
  public int hashCode() {
    // A descriptor made by of(name) hashes to name.hashCode() * 31, because an empty map hashes to
    // 0; equal descriptors always get equal hashes.
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  public String toString() {
    return "FieldDescriptor{"
        + "name=" + name + ", "
        + "properties=" + properties.values()
        + "}";
  }
}
