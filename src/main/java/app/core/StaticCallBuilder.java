package app.core;

public class StaticCallBuilder {
}
