package app.core;

public class Timestamp {
}
