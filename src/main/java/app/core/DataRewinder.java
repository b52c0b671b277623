package app.core;

public class DataRewinder {
}
