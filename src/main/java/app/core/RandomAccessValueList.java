package app.core;

public class RandomAccessValueList {
}
