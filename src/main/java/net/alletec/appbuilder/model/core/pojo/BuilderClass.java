/*
 * Abstract one-string value whose nested Builder inherits every operation from
 * BuilderClass_Builder.
 */
package net.alletec.appbuilder.model.core.pojo;

public abstract class BuilderClass {

    abstract String getStringValue();

    static class Builder extends BuilderClass_Builder {
    }
}
