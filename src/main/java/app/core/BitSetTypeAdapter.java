package app.core;

public class BitSetTypeAdapter {
}
