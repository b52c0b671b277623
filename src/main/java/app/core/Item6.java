package app.core;

public class Item6 {
}
