package app.core;

public class ParseTracing {
}
