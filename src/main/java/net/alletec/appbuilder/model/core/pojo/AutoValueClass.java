/*
 * Immutable value holding one string, created through create; AutoValue supplies the concrete
 * class with value-based equality.
 */
package net.alletec.appbuilder.model.core.pojo;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueClass {

    static AutoValueClass create(String stringValue) {
        return new AutoValue_AutoValueClass(stringValue);
    }

    abstract String getStringValue();
}
