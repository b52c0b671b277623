package app.core;

/** The kinds of ad slot the ad config names. */
public enum AdFormat {
    Banner,
    Interstitial,
    RewardedVideo,
    OpenAd,
    Cpu
}
