package app.core;

public class ConversionHook {
}
