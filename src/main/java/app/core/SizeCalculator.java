package app.core;

public class SizeCalculator {
}
