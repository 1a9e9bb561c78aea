/*
 * Serializable pairing of a FaceSelectItem list with the current position in it.
 */
package app.core.model.bean;

import java.io.Serializable;
import java.util.List;

public class TransformFaceSelection implements Serializable {

    /**
     * Not checked against the list's size, and defaults to 0 even when the list is null or empty.
     */
    private int currentPosition;
    private List<FaceSelectItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<FaceSelectItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through here.
     */
    public void setTransformFaceSelectItemBeanList(List<FaceSelectItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }
}
