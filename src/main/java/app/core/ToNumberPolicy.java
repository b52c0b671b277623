package app.core;

public class ToNumberPolicy {
}
