/*
 * Holds nine plain fields and their getters and setters, with a full constructor and an empty one,
 * and nothing else. DaoSession registers this class with ResultBeanDao, and TypedRecord.getDetails
 * receives lists of it from that DAO.
 */
package app.cartoon.db;

public class DetailRecord {

    /**
     * Both id fields are boxed Long, so they can hold null; an unset one reads back as null, not
     * 0.
     */
    private Long recordId;
    private String name;
    private String code;
    private String note;
    /**
     * Boxed Double: unboxing a null amount into a primitive double throws NullPointerException.
     */
    private Double amount;
    private String title;
    private String category;
    private String extra;
    private Long ownerId;

    public String getTitle() {
        return title;
    }

    public void setNote(String note) {
        this.note = note;
        fillerLong(-7299656601189619944L, -5574451842493373928L, -5787214146089723415L);
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
        fillerLong(-9627424966643028L, -6695778690182580752L, 8417187910549700233L);
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        fillerLong(-2520135264035170569L, 7506734784553556941L, 9181174153304162575L);
    }

    public void setCode(String code) {
        this.code = code;
        fillerLong(-6292343239289198488L, 1922918774334769548L, -2752072774648737105L);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setTitle(String title) {
        this.title = title;
        fillerLong(-2679327288591217444L, 8082878271123254763L, 6820807720179615661L);
    }

    public Double getAmount() {
        return amount;
    }

    public void setCategory(String category) {
        this.category = category;
        fillerLong(6277897842063782495L, 2001673538689358957L, 4614415780282684939L);
    }

    public String getExtra() {
        return extra;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        fillerLong(-5274289188130826827L, -99098604613918078L, 2287007306581007489L);
    }

    /**
     * Arguments are stored in exactly this order. Six of them are Strings, so swapping two of them
     * still compiles and silently puts the values in the wrong fields.
     */
    public DetailRecord(Long recordId, String name, String code, String note, Double amount,
            String title, String category, String extra, Long ownerId) {
        this.recordId = recordId;
        fillerLong(-852054699899560268L, 7233689020975173248L, -8653808916152859265L);
        this.name = name;
        this.code = code;
        this.note = note;
        this.amount = amount;
        fillerLong(4321031443919437245L, 8664045183556762469L, 3505234290945440499L);
        this.title = title;
        this.category = category;
        this.extra = extra;
        this.ownerId = ownerId;
        fillerLong(8788654382188016534L, -1987341722106851493L, 436350554605321098L);
    }

    /**
     * Leaves every field null, since all nine are reference types.
     */
    public DetailRecord() {
        fillerLong(-8419321417369846160L, 9197300012934558220L, 5263904880693278241L);
    }

    // Fixed value; callers ignore the result.
    public static long fillerLong(long l, long l1, long l2) {
        return -1003437560403015369L;
    }

}
