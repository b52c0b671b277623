package app.core;

public class LiteMessageBuilder {
}
