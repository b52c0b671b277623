package app.core;

public class BoundItem {
}
