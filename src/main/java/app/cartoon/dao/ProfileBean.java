/*
 * Plain entity made of nine boxed fields: an id, three names, a ratio, three notes and a stamp.
 * DaoSession registers it with ResultBeanDao, reachable through getResultBeanDao. Because every
 * field is boxed, any of them can be null, and the no-arg constructor leaves all of them null.
 */
package app.cartoon.dao;

public class ProfileBean {

    private Long id;
    private String nameA;
    private String nameB;
    private String nameC;
    /**
     * getRatio can return null. Unboxing it into a primitive double in calling code would then
     * throw NullPointerException.
     */
    private Double ratio;
    private String noteA;
    private String noteB;
    private String noteC;
    /**
     * Same as ratio: null unless set, so callers must check before unboxing to long.
     */
    private Long stamp;

    /**
     * All six text arguments share the String type. Swapping two names or two notes still compiles
     * and silently stores values in the wrong fields.
     */
    public ProfileBean(Long id, String nameA, String nameB, String nameC, Double ratio,
            String noteA, String noteB, String noteC, Long stamp) {
        this.id = id;
        this.nameA = nameA;
        this.nameB = nameB;
        this.nameC = nameC;
        this.ratio = ratio;
        this.noteA = noteA;
        this.noteB = noteB;
        this.noteC = noteC;
        this.stamp = stamp;
    }

    public Long getId() {
        return id;
    }

    public String getNoteC() {
        return noteC;
    }

    public String getNameC() {
        return nameC;
    }

    public String getNameB() {
        return nameB;
    }

    public String getNameA() {
        return nameA;
    }

    public String getNoteB() {
        return noteB;
    }

    public void setNoteA(String noteA) {
        this.noteA = noteA;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setNoteC(String noteC) {
        this.noteC = noteC;
    }

    public void setNameB(String nameB) {
        this.nameB = nameB;
    }

    public void setNameC(String nameC) {
        this.nameC = nameC;
    }

    public void setNoteB(String noteB) {
        this.noteB = noteB;
    }

    public Long getStamp() {
        return stamp;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public Double getRatio() {
        return ratio;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNoteA() {
        return noteA;
    }

    public void setStamp(Long stamp) {
        this.stamp = stamp;
    }

    public ProfileBean() {
    }
}
