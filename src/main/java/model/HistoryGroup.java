package model;

import java.util.List;

import app.cartoon.db.TypedRecord;

/** The identification history of one day: the records whose create date is this group's date. */
public class HistoryGroup {

    private String date;
    private List<TypedRecord> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<TypedRecord> getItems() {
        return items;
    }

    public void setItems(List<TypedRecord> items) {
        this.items = items;
    }
}
