package platform;

/** The HTTP service's callbacks, as the membership screen names them. */
public interface ApiService {

    abstract class ApiCallback<T> extends app.http.callback.ApiCallback<T> {
    }
}
