package app.core;

public class TreeBase {
}
