package app.core;

public class DecoratorLambda {
}
