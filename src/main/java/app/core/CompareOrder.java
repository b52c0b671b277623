package app.core;

public class CompareOrder {
}
