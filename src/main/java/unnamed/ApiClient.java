package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.learn.myNet.net.exception.AllErrorExceptionException;
import com.dranolor.learn.myNet.net.exception.LossEquipmentExceptionException;
import com.dranolor.learn.myNet.net.exception.NoDataExceptionException;
import com.dranolor.learn.myNet.net.exception.RemoteLoginExpiredException;
import com.dranolor.learn.myNet.net.exception.ServerResponseException;
import com.dranolor.learn.myNet.net.exception.StopEquipmentExceptionException;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The one ApiService of the app, built on first use against AppUrls.getBaseUrl().
 */
public class ApiClient {

    private static ApiService api;

    public static synchronized ApiService getApi() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BaseUrlInterceptor())
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(AppUrls.getBaseUrl())
                    .client(client)
                    .addConverterFactory(new ReplyCheckFactory())
                    .addConverterFactory(new JsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    /**
     * Sends a request that carries a baseUrl header to that server (scheme, host and port), and
     * drops the header.
     */
    static class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String baseUrl = request.header("baseUrl");
            if (baseUrl == null) {
                return chain.proceed(request);
            }
            HttpUrl target = HttpUrl.get(AppUrls.getUploadUrl(baseUrl));
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().removeHeader("baseUrl").url(url).build());
        }
    }

    /**
     * Reads a reply's retCode (number or numeric string; the message is retMsg, else msg) before
     * the bean is parsed, and turns these codes into the errors DefaultObserver handles:
     * 1 ServerResponseException (message to onErrorMessage), 2 NoDataExceptionException
     * (onSuccess(null)), 3 LossEquipmentExceptionException (account disabled: "showLoss" event),
     * 4 StopEquipmentExceptionException, 5 RemoteLoginExpiredException, 6 AllErrorExceptionException.
     * A reply without retCode, with 0 or with any other code becomes the bean; its caller reads its
     * own codes (flag "0"/"1"/"2", code "104", retCode "7" of getEmailResetPwd).
     */
    static class ReplyCheckFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    MediaType contentType = value.contentType();
                    String body = value.string();
                    Object reply = JSON.parse(body);
                    if (reply instanceof JSONObject) {
                        check((JSONObject) reply);
                    }
                    return next.convert(ResponseBody.create(contentType, body));
                }
            };
        }

        static void check(JSONObject reply) {
            int retCode = reply.getIntValue("retCode");
            String message = reply.containsKey("retMsg") ? reply.getString("retMsg") : reply.getString("msg");
            switch (retCode) {
                case 1:
                    throw new ServerResponseException(retCode, message);
                case 2:
                    throw new NoDataExceptionException();
                case 3:
                    throw new LossEquipmentExceptionException();
                case 4:
                    throw new StopEquipmentExceptionException();
                case 5:
                    throw new RemoteLoginExpiredException(retCode, message);
                case 6:
                    throw new AllErrorExceptionException(retCode, message);
            }
        }
    }
}
