package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ZzeTest {

    @Test
    public void mapsHoldEachPairAndRefuseChanges() {
        Map<String, Integer> three = zze.zza("a", 1, "b", 2, "c", 3);
        Map<String, Integer> expected = new HashMap<>();
        expected.put("a", 1);
        expected.put("b", 2);
        expected.put("c", 3);
        assertEquals(expected, three);
        assertThrows(UnsupportedOperationException.class, () -> three.put("d", 4));

        Map<String, Integer> six = zze.zza("a", 1, "b", 2, "c", 3, "d", 4, "e", 5, "f", 6);
        expected.put("d", 4);
        expected.put("e", 5);
        expected.put("f", 6);
        assertEquals(expected, six);
        assertThrows(UnsupportedOperationException.class, () -> six.remove("a"));
    }

    @Test
    public void setsHoldJustTheirItemsAndRefuseChanges() {
        Set<String> three = zze.zza("x", "y", "z");
        assertEquals(new HashSet<>(Arrays.asList("x", "y", "z")), three);
        assertThrows(UnsupportedOperationException.class, () -> three.add("w"));

        String[] items = {"a", "b", "c", "d", "e", "f"};
        for (int n = 0; n <= items.length; n++) {
            String[] some = Arrays.copyOf(items, n);
            Set<String> set = zze.zzb(some);
            assertEquals(new HashSet<>(Arrays.asList(some)), set);
            assertThrows(UnsupportedOperationException.class, () -> set.add("new"));
        }
    }
}
