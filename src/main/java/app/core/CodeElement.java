package app.core;

public class CodeElement {
}
