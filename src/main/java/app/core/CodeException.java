package app.core;

public class CodeException {
}
