package app.core;

import java.util.LinkedHashMap;

/** The committed synthetic classes: each type with the definitions recorded for it. */
public class Problem extends LinkedHashMap {
}
