package app.core;

public class ViewHooks {
}
