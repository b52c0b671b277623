package app.core;

public class NameBuilder {
}
