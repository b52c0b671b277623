package app.core;

public class CodedInput2 {
}
