package app.core;

public class PairedIndexEntry {
}
