package app.core;

public class ValueFilter {
}
