package app.core;

public class PhiNode {
}
