package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zze {
    public static <K, V> Map<K, V> zza(K k1, V v1, K k2, V v2, K k3, V v3) {
        Map newMap = createMap(3);
        newMap.put(k1, v1);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        return Collections.unmodifiableMap(newMap);
    }

    public static <K, V> Map<K, V> zza(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
        Map newMap = createMap(6);
        newMap.put(k1, v1);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        newMap.put(k4, v4);
        newMap.put(k5, v5);
        newMap.put(k6, v6);
        return Collections.unmodifiableMap(newMap);
    }

    public static <T> Set<T> zza(T t1, T t2, T t3) {
        Set maybeCreateHashSet = createHashSet(3);
        maybeCreateHashSet.add(t1);
        maybeCreateHashSet.add(t2);
        maybeCreateHashSet.add(t3);
        return Collections.unmodifiableSet(maybeCreateHashSet);
    }

    public static <T> Set<T> zzb(T... tArr) {
        switch (tArr.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(tArr[0]);
            case 2:
                Set maybeCreateHashSet = createHashSet(2);
                maybeCreateHashSet.add(tArr[0]);
                maybeCreateHashSet.add(tArr[1]);
                return Collections.unmodifiableSet(maybeCreateHashSet);
            case 3:
                return zza(tArr[0], tArr[1], tArr[2]);
            case 4:
                Set maybeCreateHashSet2 = createHashSet(4);
                maybeCreateHashSet2.add(tArr[0]);
                maybeCreateHashSet2.add(tArr[1]);
                maybeCreateHashSet2.add(tArr[2]);
                maybeCreateHashSet2.add(tArr[3]);
                return Collections.unmodifiableSet(maybeCreateHashSet2);
            default:
                Set maybeCreateHashSet3 = createHashSet(tArr.length);
                Collections.addAll(maybeCreateHashSet3, tArr);
                return Collections.unmodifiableSet(maybeCreateHashSet3);
        }
    }

    private static <T> Set<T> createHashSet(int i) {
        return new HashSet(i, 1.0f);
    }

    private static <K, V> Map<K, V> createMap(int i) {
        if (i > 256) {
            return new HashMap(i, 1.0f);
        }
        return new ArrayMap(i);
    }
}
