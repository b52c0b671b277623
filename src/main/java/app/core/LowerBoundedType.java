package app.core;

public class LowerBoundedType {
}
