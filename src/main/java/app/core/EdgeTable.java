package app.core;

public class EdgeTable {
}
