package ekri.imam.ali.sayings;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
