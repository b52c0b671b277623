package app.core;

public class RangeType {
}
