package app.core;

public class ProtoBuilderBase {
}
