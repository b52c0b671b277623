package app.core;

public class Array2 {
}
