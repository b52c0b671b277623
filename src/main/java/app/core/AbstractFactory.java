package app.core;

public class AbstractFactory {
}
