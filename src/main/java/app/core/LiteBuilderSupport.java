package app.core;

public class LiteBuilderSupport {
}
