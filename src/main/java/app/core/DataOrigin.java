package app.core;

public class DataOrigin {
}
