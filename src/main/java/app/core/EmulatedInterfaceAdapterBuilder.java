package app.core;

public class EmulatedInterfaceAdapterBuilder {
}
