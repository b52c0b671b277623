package app.core;

public class BasicDataMessageOrBuilder {
}
