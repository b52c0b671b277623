package app.core;

public class Comparer2 {
}
