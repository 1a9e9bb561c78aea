/*
 * Plain mutable holder for a timestamp, a name and a count, each read and written through its own
 * getter and setter with no checks.
 */
package app.model2;

public class UpdateRecord {
    private long timestamp;
    private String name;
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }
}
