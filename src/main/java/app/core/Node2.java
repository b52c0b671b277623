package app.core;

public class Node2 {
}
