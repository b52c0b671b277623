package app.core;

/** An entry a lookup table keeps by name: a member node, among others. */
public class TableEntry {
}
