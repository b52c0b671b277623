package app.core;

public class LiveMethodSet {
}
