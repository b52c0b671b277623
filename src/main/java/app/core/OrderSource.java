package app.core;

public class OrderSource {
}
