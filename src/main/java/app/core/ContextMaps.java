/*
 * Keeps five maps, each made by the default map factory, whose keys lead to value sets; the two
 * static helpers create a key's set on first use and add one value to it.
 */
package app.core;

import java.util.Map;

/**
 * Holds five maps from syntax nodes to sets of values.
 */
public final class ContextMaps {

  public final Map types;

  public final Map classes;

  public final Map methods;

  public final Map fields;

  public final Map strings;

  public ContextMaps(MapsContext r) {
    final MapFactory hm = MapFactory.DEFAULT;
    this.types = (Map) hm.get();
    this.classes = (Map) hm.get();
    this.methods = (Map) hm.get();
    this.fields = (Map) hm.get();
    this.strings = (Map) hm.get();
  }

  public static boolean addValue(final SyntaxNode key, final ValueEntry value, final Map map) {
    // computeIfAbsent creates an empty set only the first time a key is seen, so repeated keys
    // share one set; the result is whatever that set's add reports.
    final ValueSet items = (ValueSet) map.computeIfAbsent(key, SetFactories.NEW_SET);
    return items.add(value);
  }

  public static boolean addValueIfNew(final Object key,
                               final Object value,
                               final Map map) {
    final ValueSet items = (ValueSet) map.computeIfAbsent(key, SetFactories.NEW_SET);
    return items.add(value);
  }

}
