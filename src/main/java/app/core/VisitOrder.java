package app.core;

public class VisitOrder {
}
