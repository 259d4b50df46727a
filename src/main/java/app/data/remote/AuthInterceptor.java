/*
 * OkHttp interceptor that adds an Authorization bearer header to every request before passing it
 * on. The token comes from the UserDto stored in Hawk under the key "UserDto", and the class is a
 * DI singleton built with a PrefModule.
 */
package app.data.remote;

import com.orhanobut.hawk.Hawk;

import id.co.teldarel.myiconnet.data.model.local.UserDto;

import preferences.PrefModule;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public final class AuthInterceptor implements Interceptor {
    public final PrefModule prefModule;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The token is read on each request, so a token saved or cleared in Hawk takes effect on
        // the next call without rebuilding the client.
        UserDto user = Hawk.get("UserDto", null);
        String token;
        if (user != null) {
            token = user.getToken();
        } else {
            token = null;
        }

        builder.addHeader("Authorization", "Bearer " + token);
        return chain.proceed(builder.build());
    }

    @Inject
    public AuthInterceptor(PrefModule prefModule) {
        this.prefModule = prefModule;
    }
}
