package app.core;

/** The pending symbols of a type registry. */
public class PendingEntries extends PendingSymbols {
}
