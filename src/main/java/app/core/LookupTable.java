package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Pairs a by-name map with an ordered list of entries; EMPTY holds neither names nor items.
 */
public class LookupTable {
   /**
    * Shared empty table; its collections are immutable, so it must not be filled.
    */
   public static final LookupTable EMPTY = new LookupTable(Collections.emptyMap(), Collections.emptyList());
   public final Map<String, TableEntry> entriesByName;
   public final List<TableEntry> itemList;
   /** The by-name map, as member lookups read it. */
   public final Map map;

   public LookupTable(Map<String, TableEntry> entriesByName, List<TableEntry> itemList) {
      this.entriesByName = entriesByName;
      this.itemList = itemList;
      this.map = entriesByName;
   }

   /** The name a member node is kept under. */
   public String key(Node3 node) {
      return node.getName();
   }
}
