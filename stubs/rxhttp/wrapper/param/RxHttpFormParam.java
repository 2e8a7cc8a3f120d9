// Stand-in for RxHttp's form request (not served): o(url) starts a form POST, e(key, value) adds a field.
package l.f.i;

import okhttp3.FormBody;
import okhttp3.Request;

public class p extends r {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private p(String url) {
        this.url = url;
    }

    public static p o(String url) {
        return new p(url);
    }

    public p e(String key, String value) {
        form.add(key, value);
        return this;
    }

    @Override
    Request request() {
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
