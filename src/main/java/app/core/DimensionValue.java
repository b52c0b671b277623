package app.core;

public class DimensionValue {
}
