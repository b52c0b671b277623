package app.core;

public class CodedOutput2 {
}
