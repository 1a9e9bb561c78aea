/*
 * Holds one value of type T, null until setAd stores one.
 */
package ads;

public class AdContainer<T> {

    private T value;

    public void setAd(T value) {
        this.value = value;
    }

    public T getAd() {
        return value;
    }

}
