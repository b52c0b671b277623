package app.core;

public class Route {
}
