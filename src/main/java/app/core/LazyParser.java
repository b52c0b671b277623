package app.core;

public class LazyParser {
}
