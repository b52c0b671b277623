package app.core;

public class SourceElement {
}
