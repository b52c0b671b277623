package app.core;

public class SortedSetBase {
}
