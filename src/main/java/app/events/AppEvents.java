/*
 * Pairs a string tag with an arbitrary payload object. The constants here are tag strings whose
 * values equal their own names.
 */
package app.events;

public class AppEvents {
    public static final String IDENTIFY_AUDIT_TO_INDEX = "IDENTIFY_AUDIT_TO_INDEX";
    public static final String REFRESH_AI_CARTOON_HISTORY = "REFRESH_AI_CARTOON_HISTORY";
    public static final String REFRESH_RED_DOT = "REFRESH_RED_DOT";
    public static final String FINISH_COUNT_CROP_ACTIVITY = "FINISH_COUNT_CROP_ACTIVITY";
    public static final String IDENTIFY_AUDIT_REFRESH_HISTORY = "IDENTIFY_AUDIT_REFRESH_HISTORY";
    public static final String OCR_RESULT_PAGE_EXIT = "OCR_RESULT_PAGE_EXIT";
    public static final String REFRESH_RECORD_DATA = "REFRESH_RECORD_DATA";
    public static final String CLOSE_COUNT_LIMIT_ACTIVITY = "CLOSE_COUNT_LIMIT_ACTIVITY";
    public static final String CLOSE_COUNT_SAMPLE_VIEW = "CLOSE_COUNT_SAMPLE_VIEW";
	
	/**
	 * Both fields are public and can be reassigned after construction.
	 */
	public String tag;
	public Object payload;
	
	public AppEvents(String s, Object obj){
		super();
		// checkArgs always returns true, and its result is not used.
		checkArgs(-37286797, 1576586066, 0.57988465F);
		tag = s;
		payload = obj;
	}

	public static float sampleWeight(long l, boolean flag, long l1){
		return 0.06414747F;
	}

	public static boolean checkArgs(int i, int i1, float f){
		return true;
	}
}
