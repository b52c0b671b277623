package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;

public class AppHelpersTest {

    @Test
    public void aTimeWindowAcrossMidnightHoldsTheLateEveningAndTheEarlyMorning() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is always restored in finally, so other tests keep their own zone.
        try {
            atLocalTime(23, 30);
            assertTrue(AppUtils.isWithinTimeWindow("22:00", "06:00"));
            // At 23:30 a window that starts at 23:45 has not begun yet.
            assertFalse(AppUtils.isWithinTimeWindow("23:45", "06:00"));
            atLocalTime(5, 0);
            assertTrue(AppUtils.isWithinTimeWindow("22:00", "06:00"));
            // The window ends at 04:30, before 05:00.
            assertFalse(AppUtils.isWithinTimeWindow("22:00", "04:30"));
            assertFalse(AppUtils.isWithinTimeWindow("06:00", "22:00"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    // Sets a default time zone whose local time is now hour:minute.
    private static void atLocalTime(int hour, int minute) {
        long day = 24 * 3600_000L;
        // The offset is the wanted local time minus the UTC time of day, wrapped into 0 to 24h. At
        // 10:00 UTC, wanting 23:30 gives 13.5h.
        long offset = Math.floorMod((hour * 60L + minute) * 60_000L - System.currentTimeMillis() % day, day);
        // Offsets over 12h become negative: 13.5h is taken as -10.5h, which is still 23:30 local,
        // on the day before.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
    }

    @Test
    public void theAdFlagsAreTheTypesOfTheSetBits() {
        // Bits 1, 4 and 32 give Banner, RewardedVideo and Feed in bit order; 0 gives an empty
        // array.
        assertArrayEquals(new AdType[] { AdType.Banner, AdType.RewardedVideo, AdType.Feed }, AdType.getFlags(1 | 4 | 32));
        assertArrayEquals(new AdType[0], AdType.getFlags(0));
    }
}
