package app.core;

public class RecognizerRef {
}
