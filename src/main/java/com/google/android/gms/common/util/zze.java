package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zze {
    public static <K, V> Map<K, V> zza(K k1, V v1, K k2, V v2, K k3, V v3) {
        Map newMap = zzh(3, false);
        newMap.put(k1, v1);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        return Collections.unmodifiableMap(newMap);
    }

    public static <K, V> Map<K, V> zza(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
        Map newMap = zzh(6, false);
        newMap.put(k1, v1);
        newMap.put(k2, v2);
        newMap.put(k3, v3);
        newMap.put(k4, v4);
        newMap.put(k5, v5);
        newMap.put(k6, v6);
        return Collections.unmodifiableMap(newMap);
    }

    public static <T> Set<T> zza(T t1, T t2, T t3) {
        Set maybeCreateHashSet = zzg(3, false);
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
                Object obj = tArr[0];
                Object obj2 = tArr[1];
                Set maybeCreateHashSet = zzg(2, false);
                maybeCreateHashSet.add(obj);
                maybeCreateHashSet.add(obj2);
                return Collections.unmodifiableSet(maybeCreateHashSet);
            case 3:
                return zza(tArr[0], tArr[1], tArr[2]);
            case 4:
                T t = tArr[0];
                T t2 = tArr[1];
                T t3 = tArr[2];
                T t4 = tArr[3];
                Set maybeCreateHashSet2 = zzg(4, false);
                maybeCreateHashSet2.add(t);
                maybeCreateHashSet2.add(t2);
                maybeCreateHashSet2.add(t3);
                maybeCreateHashSet2.add(t4);
                return Collections.unmodifiableSet(maybeCreateHashSet2);
            default:
                Set maybeCreateHashSet3 = zzg(tArr.length, false);
                Collections.addAll(maybeCreateHashSet3, tArr);
                return Collections.unmodifiableSet(maybeCreateHashSet3);
        }
    }

    private static <T> Set<T> zzg(int i, boolean z) {
        return new HashSet(i, 1.0f);
    }

    private static <K, V> Map<K, V> zzh(int i, boolean z) {
        if (i > 256) {
            return new HashMap(i, 1.0f);
        }
        return new ArrayMap(i);
    }
}
