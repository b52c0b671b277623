package app.core;

public class SpecialNode {
}
