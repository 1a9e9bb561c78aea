package model;

/** Posted on the event bus when a history record is deleted: its group (the day), its id and its kind. */
public class MessageDeleteEvent {

    private String name;
    private Long recordId;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
