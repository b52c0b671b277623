package app.core;

public class ConcreteHandle {
}
