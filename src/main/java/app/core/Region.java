package app.core;

public class Region {
}
