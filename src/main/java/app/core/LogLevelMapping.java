/*
 * Table from each LogLevel ordinal to a small case number, DEBUG 1 through VERBOSE 5, used to
 * switch on log levels by ordinal.
 */
package app.core;

import Epic.AV.util.LogLevel;

public class LogLevelMapping {
	/**
	 * Sized to the current LogLevel constants; a constant left unmapped keeps 0.
	 */
	public static final int[] $SwitchMap$Epic$AV$util$LogLevel = new int[LogLevel.values().length];

	static {
		// Each entry is guarded on its own, so a constant missing from the loaded LogLevel raises
		// NoSuchFieldError for that entry only and the rest still load.
		try {
			$SwitchMap$Epic$AV$util$LogLevel[LogLevel.DEBUG.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$Epic$AV$util$LogLevel[LogLevel.INFO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$Epic$AV$util$LogLevel[LogLevel.WARN.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$Epic$AV$util$LogLevel[LogLevel.ERROR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$Epic$AV$util$LogLevel[LogLevel.VERBOSE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
