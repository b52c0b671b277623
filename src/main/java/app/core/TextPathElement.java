package app.core;

public class TextPathElement {
}
