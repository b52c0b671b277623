package app.core;

public class RangeValue {
}
