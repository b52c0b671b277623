package app.core;

public class ValueSetBuilder {
}
