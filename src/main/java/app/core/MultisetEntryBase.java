package app.core;

public class MultisetEntryBase {
}
