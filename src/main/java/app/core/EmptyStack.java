package app.core;

public class EmptyStack {
}
