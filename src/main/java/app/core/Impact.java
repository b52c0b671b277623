package app.core;

public class Impact {
}
