package app.core;

public class RangeWrapper {
}
