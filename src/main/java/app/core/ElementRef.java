package app.core;

public class ElementRef {
}
