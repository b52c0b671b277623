package app.core;

public class Empties {
}
