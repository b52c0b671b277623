package app.core;

public class CodeScope {
}
