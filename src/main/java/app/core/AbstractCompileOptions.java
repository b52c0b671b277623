package app.core;

public class AbstractCompileOptions {
}
