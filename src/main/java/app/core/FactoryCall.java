package app.core;

public class FactoryCall {
}
