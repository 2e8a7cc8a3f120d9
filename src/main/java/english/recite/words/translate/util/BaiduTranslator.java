/*
 * Sends text to the Baidu translation API as a signed form POST and reports through a
 * TranslateCallback. Delivery happens on the main thread, tied to the given lifecycle owner
 * through RxLife. Parsed replies go to onSuccess, with an empty string when the reply holds an
 * error or cannot be parsed. onError is reached only when the request itself fails.
 */
package english.recite.words.translate.util;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class BaiduTranslator {
    public static void translate(LifecycleOwner lifecycleOwner, String text, String from, String to, final TranslateCallback callback) {
        // Uses the current milliseconds as the salt. The same salt string must go into both the
        // salt field and the sign below.
        String salt = String.valueOf(System.currentTimeMillis());
        RxHttpFormParam param = RxHttp.postForm("http://api.fanyi.baidu.com/api/trans/vip/translate");
        param.add("q", text);
        param.add("from", from);
        param.add("to", to);
        param.add("appid", "YOUR_BAIDU_APP_ID");
        param.add("salt", salt);
        // The signature is the lowercase hex MD5 of app id, text, salt and secret key,
        // concatenated in that order.
        param.add("sign", Md5Util.md5("YOUR_BAIDU_APP_ID" + text + salt + "YOUR_BAIDU_SECRET_KEY"));
        param.asString().to(RxLife.toMain(lifecycleOwner)).subscribe(new DisposableObserver<String>() {
            @Override
            public void onNext(String data) {
                if (callback != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.has("error_code")) {
                            String errorMsg = jsonObject.getString("error_msg");
                            System.out.println(errorMsg);
                            callback.onSuccess("");
                        }
                        if (jsonObject.has("trans_result")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("trans_result");
                            // Only the first item's dst is returned and any further items are
                            // ignored. An empty array throws into the catch below, which yields an
                            // empty result.
                            JSONObject resultItem = jsonArray.getJSONObject(0);
                            String resultText = resultItem.getString("dst");
                            callback.onSuccess(resultText);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onSuccess("");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError("request error");
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
