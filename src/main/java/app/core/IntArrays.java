package app.core;

public class IntArrays {
}
