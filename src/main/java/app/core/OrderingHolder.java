package app.core;

public class OrderingHolder {
}
