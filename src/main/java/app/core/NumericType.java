package app.core;

public class NumericType {
}
