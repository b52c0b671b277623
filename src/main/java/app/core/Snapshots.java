package app.core;

public class Snapshots {
}
