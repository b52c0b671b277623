package app.core;

public class ShadowCardView {
}
