/*
 * Serializable holder for a piece of text and a finished flag. The text is null unless it is
 * passed to the constructor or set later, and the flag stays false until setFinish changes it.
 */
package ui.state;

import java.io.Serializable;

public class ContentState implements Serializable {
    private CharSequence content;
    private boolean isFinish;

    public ContentState() {
    }

    public ContentState(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
