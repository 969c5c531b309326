/*
 * Function0 that, each time it is invoked, builds a new LinkedHashMap from each
 * CharDirectionality's value to its entry, kept in entry order.
 */
package kotlin.text;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/** Builds a map of every {@link CharDirectionality} entry, keyed by its value. */
public final class CharDirectionalityMapBuilder implements Function0 {
  @Override
  public final Object invoke() {
    Iterable iterable = CharDirectionality.getEntries();
    // The capacity comes from the entry count through mapCapacity and is never below 16, so
    // filling the map does not trigger a rehash.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
    for (Object obj : iterable) {
      // If two entries shared a value, the later one would replace the earlier one.
      linkedHashMap.put(((CharDirectionality) obj).getValue(), obj);
    }
    return linkedHashMap;
  }
}
