package app.core;

public class SharedEntry {
}
