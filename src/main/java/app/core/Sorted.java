package app.core;

public class Sorted {
}
