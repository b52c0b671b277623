package app.core;

public class LookupFactory {
}
