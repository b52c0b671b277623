package app.core;

public class LatticeValue {
}
