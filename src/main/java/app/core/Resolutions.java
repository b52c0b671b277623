package app.core;

public class Resolutions {
}
