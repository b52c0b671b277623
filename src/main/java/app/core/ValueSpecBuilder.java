package app.core;

public class ValueSpecBuilder {
}
