package app.core;

public class ExifTag {
}
