package app.core;

public class RecognitionFailure {
}
