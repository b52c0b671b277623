package app.core;

public class AssertionConfig {
}
