package app.core;

public class TryCatchEntry {
}
