package app.core;

public class ElapsedTime {
}
