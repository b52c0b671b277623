package app.core;

public class BitmapTransformationBase {
}
