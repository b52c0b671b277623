package app.core;

public class TernaryOpNodeC {
}
