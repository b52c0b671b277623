package app.core;

public class CodedInputStream {
}
