package app.core;

public class BitmapScaling {
}
