package app.core;

public class PrimaryEntry {
}
