package app.core;

public class ValueView {
}
