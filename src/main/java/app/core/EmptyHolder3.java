package app.core;

public class EmptyHolder3 {
}
