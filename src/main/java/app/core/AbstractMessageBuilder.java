package app.core;

public class AbstractMessageBuilder {
}
