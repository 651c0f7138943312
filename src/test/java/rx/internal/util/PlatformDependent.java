package rx.internal.util;

/**
 * Test-side replacement of RxJava's platform probe. Under Robolectric the android-all jar sits on the plain class path,
 * where RxJava's probe initialises android.os.Build$VERSION outside the sandbox and fails on its native call; here the
 * tests run RxJava as on a plain JVM. RxJava calls only these two members.
 */
public final class PlatformDependent {
    /**
     * The value 0 means "not Android" to RxJava.
     */
    public static final int ANDROID_API_VERSION_IS_NOT_ANDROID = 0;

    private PlatformDependent() {
    }

    public static boolean isAndroid() {
        // Always false, so RxJava takes its plain JVM paths.
        return false;
    }

    public static int getAndroidApiVersion() {
        return ANDROID_API_VERSION_IS_NOT_ANDROID;
    }
}
