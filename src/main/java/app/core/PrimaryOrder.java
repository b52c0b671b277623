package app.core;

public class PrimaryOrder {
}
