package app.core;

public class ConcreteHandle extends Handle {
}
