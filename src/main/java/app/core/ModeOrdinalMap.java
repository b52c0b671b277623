/*
 * Fills, once at class initialization, an array indexed by CollectorPreference ordinal that gives
 * each of four named constants a case number from 1 to 4. Each store sits in its own try, so a
 * constant missing at run time leaves only its slot at 0 instead of failing the whole initializer.
 */
package app.core;

/**
 * Switch table that maps {@link CollectorPreference} ordinals to case numbers.
 */
public class ModeOrdinalMap {
	public static final int[] $SwitchMap$app$core$CollectorPreference = new int[CollectorPreference.values().length];

	static {
		try {
			$SwitchMap$app$core$CollectorPreference[CollectorPreference.PREFER_COLLECTOR.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$CollectorPreference[CollectorPreference.PREFER_COLLECTOR_MERGED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$CollectorPreference[CollectorPreference.PREFER_EXPLICIT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$CollectorPreference[CollectorPreference.PREFER_EXPLICIT_MERGED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
