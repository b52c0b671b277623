package app.core;

public class RangeMaps {
}
