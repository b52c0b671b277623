package app.core;

public class ItemTask {
}
