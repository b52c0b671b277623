package app.core;

public class MemberCollector {
}
