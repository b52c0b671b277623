package app.core;

public class AssertionEntry {
}
