package app.core;

public class TreeEntry {
}
