package app.core;

public class EdgeLists {
}
