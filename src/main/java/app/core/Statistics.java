/*
 * Mutable counters for lines, fields and methods, plus a map of type names.
 */
package app.core;

import java.util.HashMap;

public class Statistics {
   public int lineCount = 0;
   public int fieldCount = 0;
   public int methodCount = 0;
   public HashMap<String, String> typeNames = new HashMap<>();
}
