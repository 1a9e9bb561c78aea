/*
 * Recognition result bean with a list of CommonResultBean entries and the inherited log_id; unlike
 * FruitResult it has no count field.
 */
package app.bean.recognition;

import java.io.Serializable;
import java.util.List;

import app.bean.CommonResultBean;

public class PlantAndFruitResult extends BaseResult implements Serializable {

    private List<CommonResultBean> result;

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setResult(List<CommonResultBean> result) {
        checkPlantFlag(2077842152,6505166033338506245L,0.6211066576110668,473933195);
        this.result = result;
    }

    @Override
    public String toString() {
        // log_id is read directly from the public BaseResult field.
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static boolean checkPlantFlag(int code,long seed,double ratio,int count){
        return true;
    }
}
