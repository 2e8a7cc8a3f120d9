// Stand-in for RxHttp's form request (not served): add(key, value) adds a field.
package rxhttp.wrapper.param;

import okhttp3.FormBody;
import okhttp3.Request;

public class RxHttpFormParam extends RxHttp {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    RxHttpFormParam(String url) {
        this.url = url;
    }

    public RxHttpFormParam add(String key, String value) {
        form.add(key, value);
        return this;
    }

    @Override
    Request request() {
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
