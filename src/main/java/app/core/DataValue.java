package app.core;

public class DataValue {
}
