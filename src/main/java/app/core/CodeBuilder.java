package app.core;

public class CodeBuilder {
}
