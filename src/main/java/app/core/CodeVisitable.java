package app.core;

public class CodeVisitable {
}
