package app.core;

public class TertiaryElement {
}
