package app.core;

public class CellState {
}
