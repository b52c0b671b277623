package app.core;

public class IntPairTable {
}
