package app.core;

public class TreeList {
}
