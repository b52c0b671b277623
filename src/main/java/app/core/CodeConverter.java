package app.core;

public class CodeConverter {
}
