package app.core;

public class StringBuilders {
}
