package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map data that is held either as a {@link Map} or as a {@link List} of
 * entry messages, converting from one form to the other only when it is
 * needed.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class LazyMap<K, V> extends NodeListSource implements MessageListSource {

  // 1: only the map is current, 2: only the list is current, 3: both are
  public volatile int state;

  public final MapConverter<K, V> source;
  public LockedMap<K, V> mapField;
  public List<KeyValueEntry<K, V>> entries;

  public volatile boolean mutable;

  /**
   * Creates a new empty lazy map from the specified prototype.
   *
   * @param prototype prototype containing type information
   * @param <K> key type
   * @param <V> value type
   * @return new empty lazy map instance
   */
  public static <K, V> LazyMap<K, V> newEmpty(KeyValueEntry<K, V> prototype) {
    return new LazyMap<>(new PrototypeConverter<>(prototype),
        1, Collections.emptyMap());
  }

  /**
   * Creates a new empty lazy map from the specified prototype, using
   * a linked hash map under the hood.
   *
   * @param prototype prototype containing type information
   * @param <K> key type
   * @param <V> value type
   * @return new empty lazy map instance
   */
  /** A new empty lazy map for the entry prototype, as an unset map field reads. */
  public static <K, V> LazyMap<K, V> emptyMapField(KeyValueEntry<K, V> prototype) {
    return newEmpty(prototype);
  }

  public static <K, V> LazyMap<K, V> newLinked(KeyValueEntry<K, V> prototype) {
    return new LazyMap<>(new PrototypeConverter<>(prototype),
        1, new LinkedHashMap<K, V>());
  }

  public LazyMap(MapConverter<K, V> source, int state, Map<K, V> mapField) {
    this.source = source;
    this.mutable = true;
    this.state = state;
    this.mapField = new LockedMap<>(this, mapField);
    this.entries = null;
  }

  public final LockedMap<K, V> buildMap(List<KeyValueEntry<K, V>> entries) {
    Map<K, V> map = new LinkedHashMap<>();
    for (KeyValueEntry<K, V> builder : entries) {
      KeyValueEntry<K, V> entry = (KeyValueEntry<K, V>) builder;
      map.put(entry.key, entry.value);
    }
    return new LockedMap<>(this, map);
  }

  /**
   * Keeps the map and adds a list view, so both forms stay current (state 3). Double-checked
   * locking relies on state being volatile.
   */
  @Override
  public List<KeyValueEntry<K, V>> getInputs() {
    if (state == 1) {
      synchronized (this) {
        if (state == 1) {
          entries = toEntries(mapField);
          state = 3;
        }
      }
    }
    // Callers get a read-only view; writes must go through getOutputs or getMutableMap.
    return Collections.unmodifiableList(entries);
  }

  @Override
  public List<KeyValueEntry<K, V>> getOutputs() {
    // Makes the list the only current form. The map is dropped, so later getMap calls rebuild it
    // from the list. Unlike getInputs, this is not synchronized.
    if (state != 2) {
      if (state == 1) {
        entries = toEntries(mapField);
      }
      mapField = null;
      state = 2;
    }
    return entries;
  }

  public LazyMap<K, V> copy() {
    // The copy shares the converter but starts in map-only state with its own map.
    return new LazyMap<>(source, 1, MapSupport.copy(getMap()));
  }

  @Override
  public boolean equals(final Object object) {
    if (!(object instanceof LazyMap)) {
      return false;
    }
    LazyMap<K, V> other = (LazyMap<K, V>) object;
    return MapSupport.equals(getMap(), other.getMap());
  }

  /**
   * Rebuilds the map from the list only in state 2; state becomes 3, so the list stays valid too.
   */
  public Map<K, V> getMap() {
    if (state == 2) {
      synchronized (this) {
        if (state == 2) {
          mapField = buildMap(entries);
          state = 3;
        }
      }
    }
    return Collections.unmodifiableMap(mapField);
  }

  @Override
  public int hashCode() {
    return MapSupport.calculateHashCodeForMap(getMap());
  }

  /**
   * Makes the map the only current form: the list is dropped so edits to the returned map cannot
   * leave a stale list behind.
   */
  public Map<K, V> getMutableMap() {
    if (state != 1) {
      if (state == 2) {
        mapField = buildMap(entries);
      }
      entries = null;
      state = 1;
    }
    return mapField;
  }

  public void putAllFrom(LazyMap<K, V> other) {
    Map<K, V> destination = getMutableMap();
    // Copies the other map first, so that passing this same instance does not write to a map while
    // reading it.
    Map<K, V> copy = MapSupport.copy(other.getMap());
    destination.putAll(copy);
  }

  public final List<KeyValueEntry<K, V>> toEntries(LockedMap<K, V> map) {
    List<KeyValueEntry<K, V>> list = new ArrayList<>();
    for (Map.Entry<K, V> entry : map.entrySet()) {
      K k = entry.getKey();
      V v = entry.getValue();
      // Assumes the source is a PrototypeConverter; any other MapConverter throws
      // ClassCastException here.
      DataEntryBuilder<K, V> builder
          = ((PrototypeConverter<K, V>) source).prototype.newBuilderForType();
      builder.key = k;
      builder.hasKey = true;
      builder.value = v;
      builder.hasValue = true;
      list.add(builder.build());
    }
    return list;
  }

  public void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}
