package app.core;

public class BitmapTransforms {
}
