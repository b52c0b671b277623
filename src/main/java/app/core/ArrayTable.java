package app.core;

public class ArrayTable {
}
