package app.core;

public class KeyBuilder {
}
