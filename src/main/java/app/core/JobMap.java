package app.core;

public class JobMap {
}
