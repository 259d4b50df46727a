/*
 * OkHttp interceptor that lets each request proceed and then inspects the response: an HTTP 401
 * wipes all Hawk storage. In every case the body is read fully into a string and wrapped again, so
 * the returned response still has a readable body. The whole body is held in memory, and the copy
 * keeps the original body's content type.
 */
package app.data.remote;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UnauthorizedInterceptor implements Interceptor {

    public static final int HTTP_UNAUTHORIZED;

    static {
        new Companion();
        HTTP_UNAUTHORIZED = 401;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The request is sent unchanged; this interceptor only acts on the response.
        Response response = chain.proceed(chain.request());
        int statusCode = response.code();

        ResponseBody responseBody = response.body();
        String responseBodyStr;
        if (responseBody != null) {
            // string() reads the body to the end and closes it, so the original body cannot be
            // read again afterwards.
            responseBodyStr = responseBody.string();
        }
        else {
            responseBodyStr = null;
        }

        if (statusCode == HTTP_UNAUTHORIZED) {
            if (statusCode == HTTP_UNAUTHORIZED) {
                // A 401 clears the whole preference store, and the response is still returned to the
                // caller.
                Hawk.deleteAll();
            }
        }
        // The body was consumed above, so the response is rebuilt with a fresh copy of it.
        ResponseBody newBody;
        if (responseBodyStr != null) {
            ResponseBody.Companion companion = ResponseBody.Companion;
            ResponseBody currentBody = response.body();
            MediaType contentType;
            if (currentBody != null) {
                // Only the content type is taken from the already-read body, so the copy carries
                // the same media type, or null if there was none.
                contentType = currentBody.contentType();
            } else {
                contentType = null;
            }

            newBody = companion.create(contentType, responseBodyStr);
        } else {
            // With no original body, newBody stays null and the rebuilt response also has no body.
            newBody = null;
        }

        return response.newBuilder().body(newBody).build();
    }

    @Inject
    public UnauthorizedInterceptor(Context context) {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
