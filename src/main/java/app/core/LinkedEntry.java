package app.core;

public class LinkedEntry {
}
