package app.core;

public class VerifyController {
}
