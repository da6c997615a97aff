/*
 * Builder state behind BuilderClass.Builder, holding one string plus a set of properties that are
 * still unset. Setters and merges remove entries from that set, and getStringValue and build
 * refuse to proceed while an entry remains. build copies the string into an immutable Value.
 * buildPartial skips the check and yields a Partial with its own copy of the unset set, so reading
 * a missing property fails there instead.
 */
package net.alletec.appbuilder.model.core.pojo;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.EnumSet;
import java.util.Objects;
import java.util.function.UnaryOperator;

abstract class BuilderClass_Builder {
  private String stringValue;
  /**
   * Starts a fresh builder and copies each property of the given value into it.
   */
  public static BuilderClass.Builder from(BuilderClass value) {
    return new BuilderClass.Builder()
        .mergeFrom(value);
  }
  /**
   * Names each property; toString returns the field name, so build's error reads e.g. "Not set:
   * [stringValue]".
   */
  private enum Property {
    STRING_VALUE("stringValue");

    private final String name;

    Property(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /**
   * Starts holding every property, so a new builder counts as fully unset; each successful set
   * call removes one entry.
   */
  @SuppressWarnings("Immutable")
  private final EnumSet<Property> _unsetProperties = EnumSet.allOf(Property.class);

  /**
   * Rejects null with a NullPointerException, leaving the builder unchanged.
   */
  public BuilderClass.Builder setStringValue(String stringValue) {
    this.stringValue = Preconditions.checkNotNull(stringValue);
    _unsetProperties.remove(Property.STRING_VALUE);
    return (BuilderClass.Builder) this;
  }

  /**
   * Needs stringValue already set, else getStringValue throws IllegalStateException; e.g. "ab"
   * mapped with String::toUpperCase becomes "AB".
   */
  public BuilderClass.Builder mapStringValue(
      UnaryOperator<String> mapper) {
    Preconditions.checkNotNull(mapper);
    return setStringValue(mapper.apply(getStringValue()));
  }

  public String getStringValue() {
    Preconditions.checkState(!_unsetProperties.contains(Property.STRING_VALUE), "stringValue not set");
    return stringValue;
  }
  /**
   * A fresh builder has no stringValue, so the first test holds and short-circuits the default's
   * getStringValue call, which would throw; the value's string is then copied.
   */
  public BuilderClass.Builder mergeFrom(BuilderClass value) {
    BuilderClass_Builder _defaults = new BuilderClass.Builder();
    if (_defaults._unsetProperties.contains(Property.STRING_VALUE)|| !Objects.equals(
          value.getStringValue(),
          _defaults.getStringValue())) {
      setStringValue(value.getStringValue());
    }
    return (BuilderClass.Builder) this;
  }
  /**
   * Copies the template's string only when it is set there; an unset template leaves this builder
   * untouched.
   */
  public BuilderClass.Builder mergeFrom(BuilderClass.Builder template) {
    @SuppressWarnings("deprecation")
    BuilderClass_Builder base = template;
    BuilderClass_Builder _defaults = new BuilderClass.Builder();
    if (!base._unsetProperties.contains(Property.STRING_VALUE)
        && (_defaults._unsetProperties.contains(Property.STRING_VALUE)
        || !Objects.equals(
            template.getStringValue(),
            _defaults.getStringValue()))) {
      setStringValue(template.getStringValue());
    }
    return (BuilderClass.Builder) this;
  }
  /**
   * Restores the state of a new builder: null string and every property unset again.
   */
  public BuilderClass.Builder clear() {
    BuilderClass_Builder _defaults = new BuilderClass.Builder();
    this.stringValue = _defaults.stringValue;
    _unsetProperties.clear();
    _unsetProperties.addAll(_defaults._unsetProperties);
    return (BuilderClass.Builder) this;
  }
  /**
   * Throws IllegalStateException while any property is unset; the Value takes the current string,
   * so later setter calls do not change it.
   */
  public BuilderClass build() {
    Preconditions.checkState(_unsetProperties.isEmpty(), "Not set: %s", _unsetProperties);
    return new Value(this);
  }
  @VisibleForTesting
  public BuilderClass buildPartial() {
    return new Partial(this);
  }
  private static final class Value extends BuilderClass {
    private final String stringValue;
    private Value(BuilderClass_Builder builder) {
      this.stringValue = builder.stringValue;
    }
    @Override
    public String getStringValue() {
      return stringValue;
    }
    
    /**
     * Only another Value can be equal; a Partial holding the same string is not.
     */
    @SuppressWarnings("EqualsHashCode")
    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Value)) {
        return false;
      }
      Value other = (Value) obj;
      return Objects.equals(this.stringValue, other.stringValue);
    }
    
    @SuppressWarnings("EqualsHashCode")
    @Override
    public int hashCode() {
      return Objects.hash(stringValue);
    }
    
    @Override
    public String toString() {
      return "BuilderClass{"
          + "stringValue=" + stringValue
          + "}";
    }
  }
  private static final class Partial extends BuilderClass {
    private final String stringValue;
    @SuppressWarnings("Immutable")
    private final EnumSet<Property> _unsetProperties;
    Partial(BuilderClass_Builder builder) {
      this.stringValue = builder.stringValue;
      // Cloned so later changes to the builder's set do not alter what this instance reports as
      // unset.
      this._unsetProperties = builder._unsetProperties.clone();
    }
    @Override
    public String getStringValue() {
      if (_unsetProperties.contains(Property.STRING_VALUE)) {
        throw new UnsupportedOperationException("stringValue not set");
      }
      return stringValue;
    }
    
    @SuppressWarnings("EqualsHashCode")
    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Partial)) {
        return false;
      }
      Partial other = (Partial) obj;
      // Two partials with stringValue unset both hold null and equal sets, so they compare equal.
      return Objects.equals(this.stringValue, other.stringValue)
          && Objects.equals(this._unsetProperties, other._unsetProperties);
    }
    
    @SuppressWarnings("EqualsHashCode")
    @Override
    public int hashCode() {
      return Objects.hash(stringValue, _unsetProperties);
    }
    
    @Override
    public String toString() {
      // An unset stringValue is omitted, giving "partial BuilderClass{}"; set to "abc" it gives
      // "partial BuilderClass{stringValue=abc}".
      return "partial BuilderClass{"
          + (!_unsetProperties.contains(Property.STRING_VALUE)
          ? "stringValue=" + stringValue
          : "")
          + "}";
    }
  }
}
