package app.core;

public class BasicMessageOrBuilder {
}
