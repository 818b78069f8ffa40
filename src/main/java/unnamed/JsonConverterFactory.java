/*
 * A Retrofit Converter.Factory that uses fastjson in both directions. Response bodies are read as
 * a whole string and parsed into the requested Type. Request values are serialized to JSON and
 * sent as UTF-8 with an application/json media type.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Description:  使用 fastjson 转换请求体和响应体
 */

public class JsonConverterFactory <T> extends Converter.Factory  {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("utf-8");

    public static MediaType getMediaType() {
        return JSON_MEDIA_TYPE;
    }

    @Override
    public Converter<ResponseBody, T> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, T>() {
            @Override
            public T convert(ResponseBody value) throws IOException {
                // value.string() reads the whole body into memory before parsing it into the exact
                // Type Retrofit requested.
                return JSON.parseObject(value.string(), type);
            }
        };
    }

    @Override
    public Converter<T, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<T, RequestBody>() {
            @Override
            public RequestBody convert(T value) throws IOException {
                // The JSON string is encoded as UTF-8 so the bytes match the charset declared in
                // JSON_MEDIA_TYPE.
                return RequestBody.create(getMediaType(), JSON.toJSONString(value).getBytes(UTF8));
            }
        };
    }
}
