/*
 * Declares lookups of activities for an intent through a PackageManager, returning either one
 * match or a list of matches, filtered by flags.
 */
package app.navigation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public interface ActivityResolver {
    ResolveInfo resolveActivity(PackageManager pm, Intent intent, int flags);
    List<ResolveInfo> queryActivities(PackageManager pm, Intent intent, int flags);
}
