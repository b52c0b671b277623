package app.core;

public class VarianceLink {
}
