package app.core;

public class StringHelpers {
}
