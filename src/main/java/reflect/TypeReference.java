package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 保留泛型类型：以匿名子类 new TypeReference&lt;T&gt;() {} 取得 T
 */
public abstract class TypeReference<T> {

    private final Type type;

    protected TypeReference() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
