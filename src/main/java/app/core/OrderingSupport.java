package app.core;

public class OrderingSupport {
}
