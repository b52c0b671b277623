package app.core;

public class MarkerTable {
}
