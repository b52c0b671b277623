package app.core;

public class PathMessages {
}
