package app.core;

public class BaseMessageBuilder {
}
