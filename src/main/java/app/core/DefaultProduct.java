package app.core;

public class DefaultProduct {
}
