package app.core;

public class DefaultValueConverter {
}
