package app.core;

public class PlatformCheck {
	/**
	 * Evaluated once, at class load, and compares the VM name without regard to case.
	 */
	public static final boolean isDalvik = System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik");
}
