package app.core;

public class VerifyClient {
}
