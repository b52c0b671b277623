package app.core;

public class LiteBuilder {
}
