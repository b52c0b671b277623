package app.core;

public class ResolvingLookup {
}
