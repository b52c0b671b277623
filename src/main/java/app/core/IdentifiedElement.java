package app.core;

public class IdentifiedElement {
}
