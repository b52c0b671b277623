package app.core;

public class DataDefaults {
}
