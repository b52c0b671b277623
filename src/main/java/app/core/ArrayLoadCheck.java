package app.core;

public class ArrayLoadCheck {
}
