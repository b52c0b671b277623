package app.core;

public class AbstractProtoBuilder {
}
