package app.core;

public class Fill {
}
