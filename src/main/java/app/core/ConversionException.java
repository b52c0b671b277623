package app.core;

public class ConversionException {
}
