package app.core;

/** A line table read by the pair writer. */
public class LineLookup extends LineTable {
}
