package app.core;

public class LoadingController {
}
