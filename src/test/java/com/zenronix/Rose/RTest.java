/*
 * Checks the app's R table and two module R tables by reflection. The ids helper reads a table
 * into a sorted map from nested class to field ids. One test checks the app's ids for repeats and
 * byte layout, and the other checks that both module tables match it exactly.
 */
package com.zenronix.Rose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class RTest {
    /** Reads a table as nested class name to its fields' ids, so an empty nested class counts too. */
    private static Map<String, Map<String, Integer>> ids(Class<?> table) throws IllegalAccessException {
        // Sorted maps keep iteration order, and so which failure is reported first, the same on
        // every run.
        Map<String, Map<String, Integer>> ids = new TreeMap<>();
        for (Class<?> type : table.getDeclaredClasses()) {
            Map<String, Integer> fields = new TreeMap<>();
            for (Field field : type.getDeclaredFields()) {
                // Reads the static value with a null receiver, so a field that is not a static int
                // makes this throw.
                fields.put(field.getName(), field.getInt(null));
            }
            ids.put(type.getSimpleName(), fields);
        }
        return ids;
    }

    @Test
    public void appIdsAreUniqueAndEachTypeHasItsOwnBlock() throws IllegalAccessException {
        Map<Integer, String> nameOfId = new HashMap<>();
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Map.Entry<String, Map<String, Integer>> type : ids(R.class).entrySet()) {
            for (Map.Entry<String, Integer> field : type.getValue().entrySet()) {
                String name = type.getKey() + "." + field.getKey();
                int id = field.getValue();
                // put returns the name already stored for this id, so any non-null result means
                // two fields share one id.
                assertNull(name + " repeats an id", nameOfId.put(id, name));
                // The unsigned shift keeps only the top byte, which must be 0x7f for every id.
                assertEquals(name + " is outside the app's package", 0x7f, id >>> 24);
                // For 0x7f040001 the type byte is 0x04; put returns the nested class that first
                // claimed that byte, or null.
                String other = typeOfByte.put((id >> 16) & 0xff, type.getKey());
                // With no earlier owner the type is compared with itself and passes; otherwise two
                // nested classes sharing a byte fail.
                assertEquals(name + " shares its type byte", other == null ? type.getKey() : other, type.getKey());
            }
        }
    }

    @Test
    public void moduleTablesCarryTheAppsIds() throws Exception {
        Map<String, Map<String, Integer>> app = ids(R.class);
        // Map equality needs the same nested classes, field names and id values, not just the same
        // set of ids.
        assertEquals(app, ids(com.zenbevio.purchasing.R.class));
        assertEquals(app, ids(com.zenbevio.purchasing.googleplay.R.class));
    }
}
