package app.core;

public class TreeOptions {
}
