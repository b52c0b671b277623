package app.core;

public class SortOrders {
}
