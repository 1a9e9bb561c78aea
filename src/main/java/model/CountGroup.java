package model;

import java.util.List;

import app.cartoon.db.EventRecord;

/** The count history of one day: the count records whose create date is this group's date. */
public class CountGroup {

    private String date;
    private List<EventRecord> records;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<EventRecord> getRecords() {
        return records;
    }

    public void setRecords(List<EventRecord> records) {
        this.records = records;
    }
}
