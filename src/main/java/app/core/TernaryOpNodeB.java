package app.core;

public class TernaryOpNodeB {
}
