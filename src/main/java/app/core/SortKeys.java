package app.core;

public class SortKeys {
}
