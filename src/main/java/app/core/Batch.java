package app.core;

public class Batch {
}
