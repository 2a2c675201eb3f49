package collections;

import java.util.LinkedHashMap;

/** A map that keeps its entries in insertion order, as the sports tree lists them. */
public class StakeMap<K, V> extends LinkedHashMap<K, V> {
}
