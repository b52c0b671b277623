package app.core;

public class RangeHolder {
}
