package app.core;

public class FactoryHolder {
}
