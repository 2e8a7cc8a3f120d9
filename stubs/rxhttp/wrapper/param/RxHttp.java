// Stand-in for RxHttp's request type (not served): postForm(url) starts a form POST, asString()
// reads the response body as a String.
package rxhttp.wrapper.param;

import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import okhttp3.Request;

public abstract class RxHttp {
    abstract Request request();

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public Body asString() {
        return new Body(request());
    }

    public static final class Body {
        private final Request request;

        Body(Request request) {
            this.request = request;
        }

        public ObservableLife to(RxLife life) {
            return new ObservableLife(request, life);
        }
    }
}
