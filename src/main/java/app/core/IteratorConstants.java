package app.core;

public class IteratorConstants {
}
