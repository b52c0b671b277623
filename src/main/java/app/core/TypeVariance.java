package app.core;

public class TypeVariance {
}
