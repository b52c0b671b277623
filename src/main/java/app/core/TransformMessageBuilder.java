package app.core;

public class TransformMessageBuilder {
}
