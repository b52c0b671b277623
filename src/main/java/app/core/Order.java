package app.core;

public class Order {
}
