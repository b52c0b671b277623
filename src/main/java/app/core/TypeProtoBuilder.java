package app.core;

public class TypeProtoBuilder {
}
