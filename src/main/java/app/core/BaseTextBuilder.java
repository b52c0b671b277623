package app.core;

public class BaseTextBuilder {
}
