package app.core;

public class SortedArrayStore {
}
