package app.core;

public class BitmapRecycler {
}
