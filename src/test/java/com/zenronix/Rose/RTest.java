package com.zenronix.Rose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class RTest {
    /** Reads a table as "nested.field" to id; each nested class maps to null, so an empty one counts too. */
    private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        Map<String, Integer> ids = new TreeMap<>();
        for (Class<?> type : table.getDeclaredClasses()) {
            ids.put(type.getSimpleName(), null);
            for (Field field : type.getDeclaredFields()) {
                ids.put(type.getSimpleName() + "." + field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    @Test
    public void appIdsAreUniqueAndEachTypeHasItsOwnBlock() throws IllegalAccessException {
        Map<Integer, String> nameOfId = new HashMap<>();
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Map.Entry<String, Integer> entry : ids(R.class).entrySet()) {
            Integer id = entry.getValue();
            if (id == null) {
                continue;
            }
            String name = entry.getKey();
            String type = name.substring(0, name.indexOf('.'));
            assertNull(name + " repeats an id", nameOfId.put(id, name));
            assertEquals(name + " is outside the app's package", 0x7f, id >>> 24);
            String other = typeOfByte.put((id >> 16) & 0xff, type);
            assertEquals(name + " shares its type byte", other == null ? type : other, type);
        }
    }

    @Test
    public void moduleTablesCarryTheAppsIds() throws Exception {
        Map<String, Integer> app = ids(R.class);
        assertEquals(app, ids(com.zenbevio.purchasing.R.class));
        assertEquals(app, ids(com.zenbevio.purchasing.googleplay.R.class));
    }
}
