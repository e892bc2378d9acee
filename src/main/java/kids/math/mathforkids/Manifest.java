/*
 * Holds the app's cloud-messaging permission name as a string constant.
 */
package kids.math.mathforkids;

public final class Manifest {
    public static final class permission {public static final String C2D_MESSAGE = "kids.math.mathforkids.permission.C2D_MESSAGE";
    }
}
