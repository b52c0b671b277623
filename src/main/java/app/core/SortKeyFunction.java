package app.core;

public class SortKeyFunction {
}
