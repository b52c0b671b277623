package app.core;

public class NumericValue {
}
