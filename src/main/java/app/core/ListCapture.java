package app.core;

public class ListCapture {
}
