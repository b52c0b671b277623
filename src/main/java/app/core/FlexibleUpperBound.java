package app.core;

public class FlexibleUpperBound {
}
