package app.core;

public class Piece {
}
