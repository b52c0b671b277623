package app.core;

public class ArrayKeySet {
}
