package app.core;

import java.util.LinkedHashMap;

/** Replacements by the source text they replace, in the order they were put. */
public class ReplacementBook extends LinkedHashMap<String, Replacement> {
}
