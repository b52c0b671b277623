package app.core;

public class CodeProcessor {
}
