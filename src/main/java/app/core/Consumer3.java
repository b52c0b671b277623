package app.core;

public class Consumer3 {
}
