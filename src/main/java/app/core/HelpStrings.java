package app.core;

public class HelpStrings {
}
