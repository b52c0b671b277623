package app.core;

public class EmptyTypeLookup {
}
