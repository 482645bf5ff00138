package architectury_inject_fulbright_common_583a608662364a4e8d2c8f2c1a6314fa_6b7ee949db27ae155a5fc89d2cbe17a733504386678f08921e5042b52d1d4ce2fulbright100devjar;

@SuppressWarnings("all")
public final class PlatformMethods {
    /**
     * @return The current target of this build
     */
    public static String getCurrentTarget() {
        // Fixed for this build; the string names the loader this jar targets.
        return "forge";
    }
}
