/*
 * Subclasses call requestAppPermissions with the permissions, an explanation string resource and a
 * request code. If every permission is already granted, onPermissionsGranted runs at once.
 * Otherwise the system asks the user and onRequestPermissionsResult decides what happens next. The
 * explanation id is kept in a field between those two calls.
 */
package com.ixdalor.rfid.util.ipermission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for a set of permissions and calls onPermissionsGranted once all of them are granted. A
 * refusal shows the given explanation and asks again.
 */
public abstract class RuntimePermissionsActivity extends AppCompatActivity {
    /**
     * Each requestAppPermissions call sets this and a refusal reads it, so a newer request
     * replaces the message of an older one still waiting for its answer.
     */
    private int explanationResId;

    public abstract void onPermissionsGranted(int requestCode);

    public void requestAppPermissions(final String[] requestedPermissions,
                                      final int stringId, final int requestCode) {
        explanationResId = stringId;
        // One missing permission is enough to request the whole array again, granted ones
        // included. The return makes sure the request is sent only once.
        for (String permission : requestedPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, requestedPermissions, requestCode);
                return;
            }
        }
        // Reached only when nothing is missing, which includes an empty array.
        onPermissionsGranted(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single refusal among the results is enough to show the explanation.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // OK asks again for the same permissions under the same request code, so the cycle
                // repeats until all are granted.
                new AlertDialog.Builder(this)
                        .setMessage(explanationResId)
                        .setPositiveButton(android.R.string.ok, (dialog, which) ->
                                ActivityCompat.requestPermissions(this, permissions, requestCode))
                        .show();
                return;
            }
        }
        onPermissionsGranted(requestCode);
    }
}
