package app.core;

public class FlagBuilderBase {
}
