package app.core;

public class FixedDeque {
}
