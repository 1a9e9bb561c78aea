package app.processes;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

/**
 * Lists the running app processes from /proc.
 */
public class ProcessLister {
    public static List<AndroidAppProcess> list() {
        return AndroidProcesses.getRunningAppProcesses();
    }
}
