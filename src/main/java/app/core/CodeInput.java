package app.core;

public class CodeInput {
}
