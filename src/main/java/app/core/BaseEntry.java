package app.core;

public class BaseEntry {
}
