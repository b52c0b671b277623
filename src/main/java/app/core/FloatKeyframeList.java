package app.core;

public class FloatKeyframeList {
}
