package app.core;

public class TernaryOpNodeE {
}
