// Stand-in for the permissions library's PermissionFragment (com.hjq.permissions, not served by any registry):
// a plain platform Fragment, so requestPermissions(String[], int) is the platform's own.
package com.hjq.permissions;

import android.app.Fragment;

public class PermissionFragment extends Fragment {
}
