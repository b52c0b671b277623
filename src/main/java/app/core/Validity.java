package app.core;

public class Validity {
}
