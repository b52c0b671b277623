package app.core;

public class Modifier {
}
