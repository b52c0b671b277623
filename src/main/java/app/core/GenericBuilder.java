package app.core;

public class GenericBuilder {
}
