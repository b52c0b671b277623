package app.core;

public class CompactSet {
}
