package app.core;

public class Consumer2 {
}
