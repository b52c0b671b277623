package app.core;

public class InnerClassCheck {
}
