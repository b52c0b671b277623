package app.core;

public class LiteBuilderBase {
}
