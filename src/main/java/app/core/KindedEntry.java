package app.core;

public class KindedEntry {
}
