package app.core;

public class ShrNode {
}
