package app.core;

public class UnknownFieldSetBuilder {
}
