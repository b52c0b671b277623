package app.core;

public class StringTable {
}
