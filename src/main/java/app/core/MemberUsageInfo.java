package app.core;

public class MemberUsageInfo {
}
