package app.core;

public class ConcreteFrame {
}
