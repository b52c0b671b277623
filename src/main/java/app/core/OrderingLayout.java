package app.core;

public class OrderingLayout {
}
