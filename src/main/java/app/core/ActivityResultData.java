package app.core;

public class ActivityResultData {
}
