package app.core;

public class ValueStack {
}
