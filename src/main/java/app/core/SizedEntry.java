package app.core;

public class SizedEntry {
}
