package app.core;

public class Cell {
}
