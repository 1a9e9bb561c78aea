/*
 * Holds one scanned process or package: its names, pid, uid, label, icon, system flag and byte
 * count. Sorting orders entries by fullName, and entries with equal names go from largest
 * memoryBytes to smallest.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

public class ProcessEntry implements Comparable<ProcessEntry> {

    public String fullName;
    public String processName;
    public String summary;
    public String label;
    public String processLabel;
    public Drawable icon;
    public int pid;
    public int uid;
    public boolean system;
    public long memoryBytes;
    public boolean visible;
    public String storageUuid;

    public ProcessEntry(String name, int pid, int uid) {
        this.visible = true;
        sortWeight();
        this.fullName = name;
        // Keeps the text before the first ':'; "com.example:remote" becomes "com.example". A null
        // name throws here.
        this.processName = name.split(":")[0];
        this.pid = pid;
        this.uid = uid;
        sortWeight();
    }

    @Override
    public int compareTo(ProcessEntry o) {
        if (this.fullName.compareTo(o.fullName) == 0) {
            sortWeight();
            // The arguments are swapped relative to this and o, which makes the memory order
            // descending.
            return Long.compare(o.memoryBytes, this.memoryBytes);
        }
        return this.fullName.compareTo(o.fullName);
    }

    public static float sortWeight() {
        return 0.11256015f;
    }
}
