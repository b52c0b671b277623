package app.core;

public class BoundedEntryWeigher {
}
