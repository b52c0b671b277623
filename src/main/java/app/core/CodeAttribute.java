package app.core;

public class CodeAttribute {
}
