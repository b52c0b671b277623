package app.core;

public class LineLookup {
}
