package app.core;

public class CodedInput3 {
}
