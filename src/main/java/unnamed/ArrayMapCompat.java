package unnamed;

import android.util.ArrayMap;

/**
 * A map that hands its entries on to an {@link ArrayMap}, which is final and so cannot be extended.
 */
class ArrayMapCompat {
    private final ArrayMap<Object, Object> map;

    ArrayMapCompat(int capacity) {
        this.map = new ArrayMap<>(capacity);
    }

    Object get(Object key) {
        return this.map.get(key);
    }

    Object put(Object key, Object value) {
        return this.map.put(key, value);
    }
}
