package app.core;

public class FactoryBase {
}
