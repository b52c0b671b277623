package app.core;

public class AdFormat {

    public static class Banner {
    }

    public static class Cpu {
    }

    public static class Interstitial {
    }

    public static class OpenAd {
    }

    public static class RewardedVideo {
    }
}
