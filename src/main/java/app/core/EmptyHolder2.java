package app.core;

public class EmptyHolder2 {
}
