package app.core;

public class Category {
}
