package app.core;

public class ArrayOutputWriter {
}
