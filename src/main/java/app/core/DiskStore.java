package app.core;

public class DiskStore {
}
