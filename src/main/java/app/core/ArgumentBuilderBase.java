package app.core;

public class ArgumentBuilderBase {
}
