package app.core;

public class ClassLookup {
}
