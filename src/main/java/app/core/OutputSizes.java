package app.core;

public class OutputSizes {
}
