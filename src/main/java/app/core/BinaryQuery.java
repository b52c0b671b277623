package app.core;

public class BinaryQuery {
}
