/*
 * For each command-line argument, prints a value from AutoValueClass.create, one built with
 * BuilderClass.Builder, and a copy of the built one with "!" appended.
 */
package net.alletec.appbuilder.model.core.pojo;

public class Example {

    public static void main(String[] args) {
        for (String arg : args) {
            BuilderClass built = new BuilderClass.Builder().setStringValue(arg).build();
            System.out.println(AutoValueClass.create(arg));
            System.out.println(built);
            System.out.println(BuilderClass.Builder.from(built).mapStringValue(s -> s + "!").build());
        }
    }
}
