package app.core;

public class DecodeTarget {
}
