package app.core;

public class RangeBase {
}
