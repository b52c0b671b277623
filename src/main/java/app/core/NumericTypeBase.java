package app.core;

public class NumericTypeBase {
}
