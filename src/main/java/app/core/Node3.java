package app.core;

public class Node3 {
}
