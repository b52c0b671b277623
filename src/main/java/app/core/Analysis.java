package app.core;

public class Analysis {
}
