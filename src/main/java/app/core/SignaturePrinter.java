package app.core;

public class SignaturePrinter {
}
