package app.core;

public class Nodes {
}
