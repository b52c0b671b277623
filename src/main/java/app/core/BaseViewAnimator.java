package app.core;

public class BaseViewAnimator {
}
