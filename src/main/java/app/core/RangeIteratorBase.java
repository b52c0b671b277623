package app.core;

public class RangeIteratorBase {
}
