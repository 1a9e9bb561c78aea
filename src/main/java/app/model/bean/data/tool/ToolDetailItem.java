package app.model.bean.data.tool;

import java.io.Serializable;

/** One question and its answer on a tool's knowledge page (read from the app's JSON assets). */
public class ToolDetailItem implements Serializable {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
