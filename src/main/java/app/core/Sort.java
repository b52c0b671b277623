package app.core;

public class Sort {
}
