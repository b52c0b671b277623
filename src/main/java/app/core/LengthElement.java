package app.core;

public class LengthElement {
}
