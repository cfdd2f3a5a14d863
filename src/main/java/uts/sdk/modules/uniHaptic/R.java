package uts.sdk.modules.uniHaptic;

public final class R {
    private R() {}
}
