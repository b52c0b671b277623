package app.core;

public class CompareFolder {
}
