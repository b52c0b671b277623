package app.core;

public class SortedSetConstants {
}
