package app.core;

public class EnclosingNode {
}
