package app.core;

public class SccEntry {
}
