/*
 * Captures a selection screen's state: the list of CoverItem entries and the index of the current
 * one. Nothing ties the two together, so currentPosition is never checked against the list size; a
 * caller indexing the list must check bounds, e.g. position 3 on a three-item list is out of
 * range.
 */
package app.bean;

import java.io.Serializable;
import java.util.List;

public class TransformFaceState implements Serializable {
    private int currentPosition;
    private List<CoverItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<CoverItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifySelectionChanged(-186597952896579736l,-349480453);
    }

    public void setTransformFaceSelectItemBeanList(List<CoverItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
        notifySelectionChanged(-3423794162280214949l,-270962531);
    }

    public static boolean notifySelectionChanged(long stamp,int code){
        return true;
    }
}
