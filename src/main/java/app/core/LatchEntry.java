package app.core;

public class LatchEntry {
}
