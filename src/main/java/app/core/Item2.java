package app.core;

public class Item2 {
}
