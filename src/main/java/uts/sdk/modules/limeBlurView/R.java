package uts.sdk.modules.limeBlurView;

public final class R {
    private R() {}
}
