package app.core;

public class CodedStream {
}
