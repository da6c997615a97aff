/*
 * Tests BuilderClass.Builder: building a value that compares by string content, refusing unset or
 * null properties, copying values into builders with from and mergeFrom, clearing, and partial
 * builds that allow unset properties until they are read. Each test starts from new builders. The
 * mergeFrom checks are the exception: they reuse one target, so each step sees the state the
 * previous step left.
 */
package net.alletec.appbuilder.model.core.pojo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BuilderClassTest {

    @Test
    void buildMakesValueThatComparesByString() {
        BuilderClass value = new BuilderClass.Builder().setStringValue("a").build();

        assertEquals("a", value.getStringValue());
        assertEquals(new BuilderClass.Builder().setStringValue(new String("a")).build(), value);
        assertEquals(new BuilderClass.Builder().setStringValue("a").build().hashCode(), value.hashCode());
        assertNotEquals(new BuilderClass.Builder().setStringValue("b").build(), value);
        assertEquals("BuilderClass{stringValue=a}", value.toString());
    }

    @Test
    void buildRefusesUnsetOrNullProperty() {
        // A build with nothing set names the missing property in the exception message. Passing
        // null fails earlier, at the setter.
        assertEquals("Not set: [stringValue]",
                assertThrows(IllegalStateException.class, () -> new BuilderClass.Builder().build()).getMessage());
        assertThrows(NullPointerException.class, () -> new BuilderClass.Builder().setStringValue(null));
    }

    @Test
    void fromAndMergeFromCopyIntoBuilderAndLeaveOriginalUnchanged() {
        BuilderClass value = new BuilderClass.Builder().setStringValue("a").build();

        // from copies value into a new builder, so mapStringValue turns "a" into "ab" there while
        // value keeps "a".
        BuilderClass changed = BuilderClass.Builder.from(value).mapStringValue(s -> s + "b").build();
        assertEquals("ab", changed.getStringValue());
        assertEquals("a", value.getStringValue());

        // target starts at "x". mergeFrom(value) overwrites it with "a", and a builder holding
        // "ab" overwrites it again. Merging an empty builder then leaves "ab", because unset
        // properties are not copied.
        BuilderClass.Builder target = new BuilderClass.Builder().setStringValue("x");
        assertEquals("a", target.mergeFrom(value).build().getStringValue());
        assertEquals("ab", target.mergeFrom(BuilderClass.Builder.from(changed)).build().getStringValue());
        assertEquals("ab", target.mergeFrom(new BuilderClass.Builder()).build().getStringValue());
    }

    @Test
    void clearUnsetsEverything() {
        BuilderClass.Builder builder = new BuilderClass.Builder().setStringValue("a").clear();

        assertThrows(IllegalStateException.class, builder::build);
    }

    @Test
    void buildPartialListsOnlySetPropertiesAndRefusesUnsetReads() {
        BuilderClass empty = new BuilderClass.Builder().buildPartial();

        assertEquals("partial BuilderClass{}", empty.toString());
        assertEquals("stringValue not set",
                assertThrows(UnsupportedOperationException.class, empty::getStringValue).getMessage());
        assertEquals("partial BuilderClass{stringValue=a}",
                new BuilderClass.Builder().setStringValue("a").buildPartial().toString());
    }
}
