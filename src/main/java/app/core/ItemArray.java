package app.core;

public class ItemArray {
}
