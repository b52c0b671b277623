package app.core;

public class Entry2 {
}
