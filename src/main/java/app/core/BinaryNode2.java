package app.core;

public class BinaryNode2 {
}
