/*
 * Pins down Null.isNull: null, the empty string, the literal text "null" and Boolean false all
 * count as null, while "0", true and the long 0 do not.
 */
package com.dalvirex.emergencyrescue.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NullTest {

    @Test
    public void emptyValuesAndFalseCountAsNull() {
        assertTrue(Null.isNull(null));
        assertTrue(Null.isNull(""));
        assertTrue(Null.isNull("null"));
        assertTrue(Null.isNull(false));
    }

    @Test
    public void realValuesDoNot() {
        assertFalse(Null.isNull("0"));
        assertFalse(Null.isNull(true));
        assertFalse(Null.isNull(0L));
    }
}
