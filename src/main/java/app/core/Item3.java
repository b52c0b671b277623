package app.core;

public class Item3 {
}
