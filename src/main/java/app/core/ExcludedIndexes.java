package app.core;

public class ExcludedIndexes {
}
