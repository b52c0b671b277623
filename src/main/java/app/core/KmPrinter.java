package app.core;

public class KmPrinter {
}
