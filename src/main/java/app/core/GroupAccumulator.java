package app.core;

public class GroupAccumulator {
}
