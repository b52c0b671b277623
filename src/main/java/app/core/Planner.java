package app.core;

public class Planner {
}
