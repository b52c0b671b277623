package app.core;

public class RangeSpec {
}
