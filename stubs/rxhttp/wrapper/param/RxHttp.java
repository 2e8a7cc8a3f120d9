// Stand-in for RxHttp's request type (not served): d() reads the response body as a String.
package l.f.i;

import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import okhttp3.Request;

public abstract class r {
    abstract Request request();

    public Body d() {
        return new Body(request());
    }

    public static final class Body {
        private final Request request;

        Body(Request request) {
            this.request = request;
        }

        public f_2 g(h_2 life) {
            return new f_2(request, life);
        }
    }
}
