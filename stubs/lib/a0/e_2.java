// Stand-in: AndroidX's permission check and request, through the framework.
package a0;

public class e_2 {
    public static int a(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void d(android.app.Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
