package app.core;

public class CodeStream {
}
