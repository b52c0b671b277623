package app.core;

public class Segment {
}
