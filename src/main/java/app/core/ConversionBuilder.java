package app.core;

public class ConversionBuilder {
}
