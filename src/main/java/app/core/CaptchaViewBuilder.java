package app.core;

public class CaptchaViewBuilder {
}
