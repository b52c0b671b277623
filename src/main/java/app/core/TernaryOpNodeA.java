package app.core;

public class TernaryOpNodeA {
}
