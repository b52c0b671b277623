package app.core;

public class HtmlLoader {
}
