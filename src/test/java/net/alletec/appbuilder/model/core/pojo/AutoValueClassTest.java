/*
 * Checks that AutoValueClass.create gives a value whose accessor, equality, hash code and toString
 * depend only on the string's content, and that a null string is refused with a message.
 */
package net.alletec.appbuilder.model.core.pojo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class AutoValueClassTest {

    @Test
    void createMakesValueThatComparesByString() {
        AutoValueClass value = AutoValueClass.create("a");

        assertEquals("a", value.getStringValue());
        // new String makes a distinct instance, so this passes only if equality compares content
        // rather than identity.
        assertEquals(AutoValueClass.create(new String("a")), value);
        assertEquals(AutoValueClass.create("a").hashCode(), value.hashCode());
        assertEquals("AutoValueClass{stringValue=a}", value.toString());
        assertEquals("Null stringValue",
                assertThrows(NullPointerException.class, () -> AutoValueClass.create(null)).getMessage());
    }
}
