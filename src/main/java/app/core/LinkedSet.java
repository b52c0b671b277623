package app.core;

public class LinkedSet {
}
