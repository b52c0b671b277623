package app.core;

public class LongTypeElement {
}
