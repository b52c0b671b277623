package Epic.Jni;

public class Hooker {

    /**
     * Whether a hook runs before or after the hooked call. BEFORE has the int code 0 and AFTER has
     * 1.
     */
    public enum HookerFrame {
        BEFORE(0),
        AFTER(1);

        private final int type;

        HookerFrame(int type) {
            this.type = type;
        }

        /**
         * The int code of this frame. getType(int) maps a code back to its frame.
         */
        public int getType() {
            return type;
        }

        /** The frame whose code is {@code type}; an unknown code throws IllegalArgumentException. */
        public static HookerFrame getType(int type) {
            for (HookerFrame frame : values()) {
                if (frame.type == type) return frame;
            }
            throw new IllegalArgumentException("Unknown hooker frame: " + type);
        }
    }
}
