package app.core;

public class RangeRule {
}
