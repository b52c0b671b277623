package app.core;

public class Length {
}
