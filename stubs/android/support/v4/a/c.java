// Stand-in for the support library's permission-result callback (an Activity already has the
// method).
package android.support.v4.a;

public interface c {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
