package app.core;

public class ArrayStringList {
}
